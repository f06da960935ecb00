/*
 * Robolectric tests of where ads appear when StandInAdNetwork serves them. The splash shows an ad
 * before starting MainActivity, the 我的 tab embeds an ad that its close tag removes, and returning
 * to 黄历 from the day details shows a full-screen dialog. StandInAdNetwork.failLoads is a global
 * switch that makes every load fail; tearDown resets it and stops Koin. The last two tests drive
 * schedulers directly: a destroyed host drops its pending request while the loaded ad is cached,
 * and a load that never answers times out.
 */
package com.ixvivan.biz.util

import ad.scheduler.AdConfig
import ad.scheduler.EmbeddedAdScheduler
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util.AdEventListener
import com.evbevel.liangjing.R
import com.evbevel.liangjing.ui.main.activity.MainActivity
import com.evbevel.liangjing.ui.main.activity.SplashActivity
import com.evbevel.liangjing.ui.main.fragment.HomeFragment
import com.evbevel.liangjing.ui.main.fragment.TabMineFragment
import com.ixvivan.advertising.core.EmbeddedAdKind
import com.ixvivan.advertising.core.LoadCallback
import com.ixvivan.advertising.standin.StandInAdNetwork
import com.ixvivan.common.base.FragmentContainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The ads from the app's start: splash, the 我的 tab's embedded ad, the 黄历 tab's full-screen ad. */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    @After
    fun tearDown() {
        StandInAdNetwork.failLoads = false
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts the app, agrees to the consent, and runs the splash until its progress is full. */
    private fun splash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // Agreeing to consent starts the splash; 1500 ms of looper time then run it.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSure)!!.performClick()
        idleFor(1500)
        return splash
    }

    /** A page hosting an empty fragment, for driving a scheduler directly. */
    private fun emptyPage() = Robolectric.buildActivity(
        FragmentContainActivity::class.java,
        Intent().putExtra("intent_fragment_name", Fragment::class.java.name)
    ).setup()

    /**
     * MainActivity is built without a splash, and the looper is idled once so posted work runs.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** Clicks the tab at index (日历 黄历 天气 我的) and returns its page. */
    private inline fun <reified F : Fragment> tab(main: MainActivity, index: Int): F {
        (main.findViewById<ViewGroup>(R.id.layoutTabs)!!.getChildAt(index)).performClick()
        idle()
        // single() fails if the tab's fragment is missing or attached more than once.
        return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** Opens the day's details from 黄历 and comes back with a result. */
    private fun returnToAlmanac(main: MainActivity) {
        tab<HomeFragment>(main, 1).mViewBinding.tvLunarBig.performClick()
        idle()
        // The details page was started for a result, and feeding RESULT_OK back takes the path
        // that shows the full-screen ad.
        val details = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(details.intent, Activity.RESULT_OK, null)
        idle()
    }

    @Test
    fun splashShowsAnAdThenGoesToTheMainScreen() {
        val splash = splash()
        val container = splash.findViewById<FrameLayout>(R.id.splashAdContainer)!!
        assertNotNull(container.findViewWithTag(StandInAdNetwork.CLOSE_TAG))
        // While the ad shows, the splash has not moved on yet.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // Three more seconds let the splash end and start MainActivity.
        idleFor(3000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun mineTabShowsAnEmbeddedAdUntilClosed() {
        val adContainer = tab<TabMineFragment>(main(), 3).mViewBinding.adContainer
        assertEquals(View.VISIBLE, adContainer.visibility)
        adContainer.findViewWithTag<View>(StandInAdNetwork.CLOSE_TAG).performClick()
        // Closing the ad both empties the container and hides it.
        assertEquals(0, adContainer.childCount)
        assertEquals(View.GONE, adContainer.visibility)
    }

    @Test
    fun returningToTheAlmanacShowsAndClosesAFullscreenAd() {
        val main = main()
        returnToAlmanac(main)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.window!!.decorView.findViewWithTag<View>(StandInAdNetwork.CLOSE_TAG).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // The next ad is loaded for the following return.
        assertEquals(1, AdLoader.schedulers(main).fullscreen.cache.size)
    }

    @Test
    fun failedLoadsLeaveEachScreenWorking() {
        StandInAdNetwork.failLoads = true
        val splash = splash()
        // With every load failing, the splash goes on to MainActivity within the 1500 ms that
        // splash() already ran.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        val main = main()
        val mine = tab<TabMineFragment>(main, 3)
        // No ad view is added, yet the tab's own content still fills in.
        assertNull(mine.mViewBinding.adContainer.findViewWithTag(StandInAdNetwork.CLOSE_TAG))
        assertTrue(mine.mViewBinding.tvVersion.text.isNotEmpty())
        returnToAlmanac(main)
        // No full-screen dialog is left showing after a failed load.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertFalse(main.isFinishing)
    }

    @Test
    fun destroyedHostDropsItsPendingRequestAndTheAdIsCached() {
        val controller = emptyPage()
        val activity: FragmentActivity = controller.get()
        // The container fills the content area; -1 is MATCH_PARENT.
        val container = FrameLayout(activity).also { activity.addContentView(it, ViewGroup.LayoutParams(-1, -1)) }
        AdLoader.bind(container, activity)
        val scheduler = AdLoader.schedulers(activity).embedded
        // bind() queues one request on the activity's embedded scheduler.
        assertEquals(1, scheduler.pendingRequests.size)
        controller.destroy()
        idle()
        assertTrue(scheduler.pendingRequests.isEmpty())
        assertEquals(0, container.childCount)
        // The destroyed host's request is gone and nothing was added to its container, but the
        // loaded ad is kept in the cache.
        assertEquals(1, scheduler.cache.size)
    }

    @Test
    fun aLoadThatNeverAnswersTimesOutAndTheNextPendingRequestLoadsAgain() {
        var loads = 0
        // This kind never calls its callback, so every load stays unanswered.
        val silent = object : EmbeddedAdKind {
            override fun adType() = "feed"
            override fun load(application: Application, config: AdConfig, callback: LoadCallback) { loads++ }
            override fun isExpress(ad: Any?) = true
            override fun show(ad: Any?, activity: FragmentActivity, container: FrameLayout, listener: AdEventListener) {}
            override fun getShowInfo(ad: Any?) = null
            override fun destroy(ad: Any?) {}
        }
        val activity = emptyPage().get()
        // The scheduler needs the application because load takes one.
        val scheduler = EmbeddedAdScheduler(AdConfig("slot", 1), silent).apply { application = activity.application }
        val failures = mutableListOf<String>()
        val listener = object : AdEventListener() {
            override fun onLoadFail(code: Int, message: String) { failures += message }
        }
        // Two shows queue two requests against the silent kind.
        repeat(2) { scheduler.show(activity, FrameLayout(activity), listener) }
        idleFor(15000)
        assertEquals(listOf("load timeout"), failures)
        // Only one "load timeout" is reported, yet load ran twice: after the first request timed
        // out, the still-pending second request started a new load.
        assertEquals(2, loads)
    }
}
