/*
 * On click, turns the calendar one page back or forward in whichever pager is visible, checking
 * the year pager first, then the week pager, and otherwise the month pager. Clicks closer together
 * than 500 ms are dropped.
 */
package app.calendar

import android.view.View
import com.evbevel.liangjing.databinding.DialogHomeCalendarBinding

class PageStepClickListener(
    private val binding: DialogHomeCalendarBinding,
    private val direction: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Ignore clicks that come within 500 ms of the last accepted one
        val now = System.currentTimeMillis()
        // Tag key -101 holds the time of the last accepted click; with no tag the value counts as
        // 0, so the first click always passes.
        if (now - (view.getTag(-101) as? Long ?: 0L) < 500) return
        view.setTag(-101, now)

        val calendar = binding.calendarView
        // A direction of 0 moves back one page; any other value moves forward.
        val step = if (direction == 0) -1 else 1

        if (calendar.mYearViewPager.getVisibility() == View.VISIBLE) {
            val pager = calendar.mYearViewPager
            // Passing false jumps straight to the page with no smooth-scroll animation.
            pager.setCurrentItem(pager.getCurrentItem() + step, false)
        } else if (calendar.mWeekPager.getVisibility() == View.VISIBLE) {
            val pager = calendar.mWeekPager
            pager.setCurrentItem(pager.getCurrentItem() + step, false)
        } else {
            val pager = calendar.mMonthPager
            pager.setCurrentItem(pager.getCurrentItem() + step, false)
        }
    }
}
