/*
 * Copies a tapped day into HomeFragment's date fields, redraws the almanac through bindDate and
 * closes the dialog.
 */
package app.calendar

import android.app.Dialog
import com.evbevel.liangjing.ui.main.fragment.HomeFragment
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

/** A day tapped in the month dialog becomes the almanac's date, and the dialog closes. */
class HomeCalendarSelectListener(private val fragment: HomeFragment, private val dialog: Dialog) :
    CalendarView.OnCalendarSelectListener {
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // A selection made by code, such as paging to a month, arrives with isClick false and is
        // ignored, as is a null day.
        if (!isClick || calendar == null) return
        fragment.currentYear = calendar.year
        fragment.currentMonth = calendar.month
        fragment.currentDay = calendar.day
        fragment.bindDate(calendar.year, calendar.month, calendar.day)
        dialog.dismiss()
    }
}
