// Stand-in for AndroidPicker's linkage listener (com.github.gzuliyujiang.wheelpicker, not served),
// under the member name the build calls: told when a LinkageWheelLayout's wheel changes.
package com.github.gzuliyujiang.wheelpicker.contract

fun interface OnLinkageSelectedListener {
    /**
     * Gets no items, unlike AndroidPicker's onLinkageSelected, which is passed all three.
     */
    fun a()
}
