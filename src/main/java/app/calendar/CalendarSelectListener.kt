/*
 * Passes each date the user taps on the calendar to the fragment's onDateSelected as separate
 * year, month and day values, and ignores selections that were not clicks.
 */
package app.calendar

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.evbevel.liangjing.ui.main.fragment.CalendarFragment

class CalendarSelectListener(private val fragment: CalendarFragment) :
    CalendarView.OnCalendarSelectListener {
    override fun onCalendarSelect(
        calendar: Calendar?,
        isClick: Boolean
    ) {
        if (isClick) {
            // Reached only when isClick is true, and a null calendar here throws
            // NullPointerException through !!.
            val year = calendar!!.year
            val month = calendar.month
            val day = calendar.day
            fragment.onDateSelected(year, month, day)
        }
    }
}
