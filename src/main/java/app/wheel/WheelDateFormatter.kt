/*
 * padStart pads but never cuts. With digits 2, 5 becomes "05"; with digits 1, 12 stays "12".
 */
package app.wheel

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

/** The solar date wheel's texts: "2024年", with month and day padded to digits places ("02月", "10日"). */
class WheelDateFormatter(private val digits: Int) : DateFormatter {
    override fun formatYear(year: Int) = "${year}年"
    override fun formatMonth(month: Int) = month.toString().padStart(digits, '0') + "月"
    override fun formatDay(day: Int) = day.toString().padStart(digits, '0') + "日"
}
