// Stand-in for AndroidPicker's TimeWheelLayout (com.github.gzuliyujiang.wheelpicker, not served):
// hour, minute and second wheels.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelview.widget.WheelView

class TimeWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * The wheels are fixed at 0..23, 0..59 and 0..59 with no range or time mode, unlike
     * AndroidPicker's, which has setRange and setTimeMode.
     */
    val wheels = listOf(23, 59, 59).map { last -> WheelView(context).also { it.setData((0..last).toList()); addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) } }

    val selectedHour: Int get() = wheels[0].getCurrentItem()
    val selectedMinute: Int get() = wheels[1].getCurrentItem()
    val selectedSecond: Int get() = wheels[2].getCurrentItem()
}
