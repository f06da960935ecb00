// Stand-in for AndroidPicker's DateFormatter (com.github.gzuliyujiang.wheelpicker, not served): the
// text a date wheel shows for a year, month or day.
package com.github.gzuliyujiang.wheelpicker.contract

interface DateFormatter {
    fun formatYear(year: Int): String
    fun formatMonth(month: Int): String
    fun formatDay(day: Int): String
}
