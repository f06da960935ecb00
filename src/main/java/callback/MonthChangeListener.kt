/*
 * Keeps the month dialog's title in step with the month on show.
 */
package callback

import com.evbevel.liangjing.databinding.DialogHomeCalendarBinding
import com.haibin.calendarview.CalendarView

/** Retitles the month dialog ("2024年2月") when it pages to another month. */
class MonthChangeListener(private val binding: DialogHomeCalendarBinding, private val mode: Int) :
    CalendarView.OnMonthChangeListener {
    override fun onMonthChange(year: Int, month: Int) {
        // The month is not zero-padded, so year 2024 and month 9 give "2024年9月".
        binding.tvDate.text = "${year}年${month}月"
    }
}
