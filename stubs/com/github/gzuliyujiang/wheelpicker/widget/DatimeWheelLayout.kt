// Stand-in for AndroidPicker's DatimeWheelLayout (com.github.gzuliyujiang.wheelpicker, not served):
// a date layout (b) beside a time layout (c), telling f of each change.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

class DatimeWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    @JvmField val b = DateWheelLayout(context)
    @JvmField val c = TimeWheelLayout(context)
    @JvmField var f: OnDatimeSelectedListener? = null

    init {
        addView(b, LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f))
        addView(c, LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f))
        b.m = OnDateSelectedListener { f?.a() }
        for (wheel in c.wheels) wheel.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelSelected(view: WheelView, position: Int) { f?.a() }
        })
    }
}
