// Stand-in for AndroidPicker's date-time listener (com.github.gzuliyujiang.wheelpicker, not served),
// under the member name the build calls: told when a DatimeWheelLayout's value changes.
package com.github.gzuliyujiang.wheelpicker.contract

fun interface OnDatimeSelectedListener {
    /**
     * Gets no values, unlike AndroidPicker's onDatimeSelected, which is passed the date and time.
     */
    fun a()
}
