/*
 * Turns a picked date string into a jump in the calendar view plus a selection in the fragment.
 */
package com.evbevel.liangjing.ui.main.fragment

/** A date picked in the title's date wheel ("2024-2-10"): the calendar jumps to it and selects it. */
class CalendarFragmentCallback(private val fragment: CalendarFragment) : (String, Int, String) -> Unit {
    override fun invoke(date: String, unused: Int, unusedText: String) {
        // Needs at least three dash-separated integers. Fewer parts throw on destructuring, and
        // non-numeric parts throw NumberFormatException. For example, "2024-2-10" gives 2024, 2
        // and 10.
        val (year, month, day) = date.split("-").map { it.toInt() }
        fragment.mViewBinding.calendarView.b(year, month, day, false)
        fragment.onDateSelected(year, month, day)
    }
}
