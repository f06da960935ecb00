/*
 * Turns wheel values into lunar-style text using the lunar library's name tables.
 */
package app.ui.main

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.nlf.calendar.I18n
import com.nlf.calendar.util.LunarUtil

/** The date wheel's texts in lunar style: "2024年", "正月", "初十". */
class DefaultDateFormatter : DateFormatter {
    companion object {
        /**
         * This runs once, when the class first loads, before any format call can read the tables.
         */
        init {
            // Fills LunarUtil's month and day names in the library's default language.
            I18n.init()
        }
    }

    override fun formatYear(year: Int) = "${year}年"
    /**
     * This has no fallback: month must be a valid index into MONTH, or the lookup throws.
     */
    override fun formatMonth(month: Int) = LunarUtil.MONTH[month] + "月"
    /**
     * A day past the end of DAY shows as plain digits instead of throwing.
     */
    override fun formatDay(day: Int) = LunarUtil.DAY.getOrElse(day) { day.toString() }
}
