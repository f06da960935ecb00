/*
 * Shared Robolectric helpers. openTab builds MainActivity and clicks a tab by its label,
 * dialogView finds views in the dialog shown last, and tap and turn fake a finger through one
 * private touch routine that sends down, move and up events. Callers run idle() after any click
 * that posts work, since the paused main looper runs nothing until it is idled.
 */
package com.evbevel.liangjing

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.haibin.calendarview.CalendarView
import com.evbevel.liangjing.ui.main.activity.MainActivity
import com.haibin.calendarview.MonthView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers the calendar and almanac tests share: opening a tab, tapping days and turning wheels. */
object CalendarTestViews {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the main screen and clicks the tab with this label; gives the screen and the tab's page. */
    fun <F : Fragment> openTab(label: String, page: Class<F>): Pair<AppCompatActivity, F> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val tabs = main.findViewById<LinearLayout>(R.id.layoutTabs)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTabItem)!!.text == label }.performClick()
        idle()
        // Only a resumed instance of the page class counts, so the clicked tab must really be
        // showing it; first throws NoSuchElementException otherwise.
        return main to page.cast(main.supportFragmentManager.fragments.first { page.isInstance(it) && it.isResumed })
    }

    /** A view of the dialog shown last. */
    fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)!!

    /** Taps a day of the month the calendar shows, as a finger would. */
    fun tap(calendarView: CalendarView, year: Int, month: Int, day: Int) {
        val page = (0 until calendarView.mMonthPager.childCount).map { calendarView.mMonthPager.getChildAt(it) as MonthView }
            .first { p -> p.n.any { it.year == year && it.month == month && it.day == day && it.d } }
        val index = page.n.indexOfFirst { it.year == year && it.month == month && it.day == day }
        // Cells are read as a seven-wide grid: index 10 gives column 10 % 7 = 3 and row 10 / 7 =
        // 1, each scaled by a factor of the page and offset by half of it to land mid-cell; a dy
        // of 0 makes a plain tap.
        touch(page, (index % 7 * page.p + page.p / 2).toFloat(), (index / 7 * page.o + page.o / 2).toFloat(), 0f)
        idle()
    }

    /** Drags a wheel up by the given number of rows and lets go. */
    fun turn(wheel: WheelView, rows: Int) = touch(wheel, wheel.width / 2f, wheel.height / 2f, -rows * 40 * wheel.resources.displayMetrics.density)

    private fun touch(view: View, x: Float, y: Float, dy: Float) {
        val now = SystemClock.uptimeMillis()
        // All three events share one down time and event time; MOVE and UP both sit at y + dy.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y + dy, MotionEvent.ACTION_UP to y + dy)) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, at, 0))
        }
    }
}
