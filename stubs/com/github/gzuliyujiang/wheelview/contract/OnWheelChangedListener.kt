// Stand-in for AndroidPicker's wheel listener (com.github.gzuliyujiang.wheelview, not served): told
// the position a wheel settles on.
package com.github.gzuliyujiang.wheelview.contract

import com.github.gzuliyujiang.wheelview.widget.WheelView

interface OnWheelChangedListener {
    /**
     * AndroidPicker's listener also reports scrolls, scroll-state changes and loop ends.
     */
    fun onWheelSelected(view: WheelView, position: Int)
}
