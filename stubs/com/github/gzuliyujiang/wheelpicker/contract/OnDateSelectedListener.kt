// Stand-in for AndroidPicker's date listener (com.github.gzuliyujiang.wheelpicker, not served),
// under the member name the build calls: told when a DateWheelLayout's date changes.
package com.github.gzuliyujiang.wheelpicker.contract

fun interface OnDateSelectedListener {
    /**
     * Gets no date, unlike AndroidPicker's onDateSelected, which is passed the year, month and
     * day.
     */
    fun a()
}
