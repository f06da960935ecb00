/*
 * Covers the first start through the consent dialog and the splash to MainActivity, the refusal
 * paths, tab switching and the exit question. startSplash builds SplashActivity, gives its dialog
 * a second to show, lets the test answer it, then runs ten seconds of looper time and builds
 * MainActivity from the intent the splash started.
 */
package com.evbevel.liangjing

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.evbevel.liangjing.ui.main.activity.MainActivity
import com.evbevel.liangjing.ui.main.activity.SplashActivity
import com.evbevel.liangjing.ui.main.fragment.WeatherFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start through the consent and the splash to the main screen, and its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Advances the paused main looper by virtual time and runs the delayed tasks that fall due
     * within it; 10 s by default.
     */
    private fun idle(seconds: Long = 10) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun dialogButton(text: String) = ShadowDialog.getLatestDialog().window!!.decorView
        .let { root -> root.findViewById<TextView>(R.id.tvSure)!!.takeIf { it.text == text } ?: root.findViewById<TextView>(R.id.tvCancel)!! }

    /** Starts the splash and returns the activity it hands over to, or null. */
    private fun startSplash(beforeIdle: (SplashActivity) -> Unit = {}): Activity? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(1)
        beforeIdle(splash)
        idle()
        // No started activity means the splash stayed, as when consent is refused twice.
        val next = shadowOf(splash).nextStartedActivity ?: return null
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun firstStartAsksConsentThenShowsTheFourTabsAndLaterStartsSkipIt() {
        var progressSeen = 0
        val main = startSplash { splash ->
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            dialogButton("同意").performClick()
            // The observer is added after agreeing and gets the current value and every later one;
            // the splash must reach 100 within the idle that follows.
            splash.progressLiveData().observeForever { progressSeen = it }
        }!!
        assertEquals(100, progressSeen)
        val tabs = main.findViewById<LinearLayout>(R.id.layoutTabs)!!
        assertEquals(listOf("日历", "黄历", "天气", "我的"),
            (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tvTabItem)!!.text.toString() })

        // A second start in the same test must show no new dialog, because the consent agreed
        // above is remembered.
        val shown = ShadowDialog.getShownDialogs().size
        startSplash()!!
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun refusingShowsTheTipWhoseAgreeGoesOn() {
        val main = startSplash {
            dialogButton("不同意").performClick()
            idle(1)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            // The agree button of the refusal tip continues to the main screen just as the first
            // agree does.
            dialogButton("同意并继续").performClick()
        }
        assertTrue(main is MainActivity)
    }

    @Test
    fun refusingTwiceStaysOnTheSplash() {
        val main = startSplash {
            dialogButton("不同意").performClick()
            idle(1)
            dialogButton("仍不同意").performClick()
        }
        assertNull(main)
    }

    @Test
    fun tabClickShowsItsPageAndMarksTheTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val tabs = main.findViewById<LinearLayout>(R.id.layoutTabs)!!
        // Child 2 is the 天气 tab, the third of 日历, 黄历, 天气, 我的.
        tabs.getChildAt(2).performClick()
        idle(1)
        assertEquals(2, main.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is WeatherFragment && it.isResumed })
        val label = { i: Int -> tabs.getChildAt(i).findViewById<TextView>(R.id.tvTabItem)!!.currentTextColor }
        // The chosen tab's label takes one colour and the other labels another.
        assertEquals(Color.parseColor("#A67C2E"), label(2))
        assertEquals(Color.parseColor("#989AAC"), label(0))
    }

    @Test
    fun backAsksBeforeLeaving() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Back shows an exit question instead of finishing; only its confirm button finishes the
        // activity.
        main.onBackPressed()
        idle(1)
        assertFalse(main.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        assertTrue(main.isFinishing)
    }
}
