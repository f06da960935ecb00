package com.ixvivan.biz.util

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.evbevel.liangjing.R
import com.evbevel.liangjing.ui.main.fragment.TabMineFragment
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

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    private val controller = Robolectric.buildActivity(
        FragmentContainActivity::class.java,
        Intent().putExtra("intent_fragment_name", Fragment::class.java.name)
    ).setup()
    private val activity = controller.get()
    private val container = FrameLayout(activity).also { activity.addContentView(it, ViewGroup.LayoutParams(-1, -1)) }

    @After
    fun tearDown() {
        StandInAdNetwork.failLoads = false
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun splashShowsThenFinishesWhenItsCountdownCloses() {
        var finished = false
        AdLoader.showSplash(container, activity) { finished = true }
        idle()
        assertNotNull(container.findViewWithTag(StandInAdNetwork.CLOSE_TAG))
        assertFalse(finished)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(finished)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun mineTabShowsAnEmbeddedAdUntilClosed() {
        val mine = Robolectric.buildActivity(
            FragmentContainActivity::class.java,
            Intent().putExtra("intent_fragment_name", TabMineFragment::class.java.name)
        ).setup().get()
        idle()
        val adContainer = mine.findViewById<FrameLayout>(R.id.adContainer)!!
        assertEquals(View.VISIBLE, adContainer.visibility)
        adContainer.findViewWithTag<View>(StandInAdNetwork.CLOSE_TAG).performClick()
        assertEquals(0, adContainer.childCount)
        assertEquals(View.GONE, adContainer.visibility)
    }

    @Test
    fun fullscreenAdShowsAndCloses() {
        showRewardInterstitialAd(activity)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.window!!.decorView.findViewWithTag<View>(StandInAdNetwork.CLOSE_TAG).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // The closed ad is gone and the next one is loaded for the following request.
        assertEquals(1, AdLoader.schedulers(activity).fullscreen.cache.size)
    }

    @Test
    fun failedLoadsLeaveTheScreenWorking() {
        StandInAdNetwork.failLoads = true
        var finished = false
        AdLoader.showSplash(container, activity) { finished = true }
        AdLoader.bind(FrameLayout(activity).also { container.addView(it) }, activity)
        showRewardInterstitialAd(activity)
        idle()
        assertTrue(finished)
        assertNull(container.findViewWithTag(StandInAdNetwork.CLOSE_TAG))
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun destroyedHostDropsItsPendingRequestAndTheAdIsCached() {
        AdLoader.bind(container, activity)
        val scheduler = AdLoader.schedulers(activity).embedded
        assertEquals(1, scheduler.pendingRequests.size)
        controller.destroy()
        idle()
        assertTrue(scheduler.pendingRequests.isEmpty())
        assertEquals(0, container.childCount)
        assertEquals(1, scheduler.cache.size)
    }
}
