// Stand-in for AndroidPicker's LinkageWheelLayout (com.github.gzuliyujiang.wheelpicker, not served):
// three wheels (b, c, d) side by side, telling l of each change.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

class LinkageWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), OnWheelChangedListener {
    @JvmField val b = WheelView(context)
    @JvmField val c = WheelView(context)
    @JvmField val d = WheelView(context)
    @JvmField var l: OnLinkageSelectedListener? = null

    init {
        for (wheel in listOf(b, c, d)) {
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            wheel.setOnWheelChangedListener(this)
        }
    }

    /**
     * Only notifies l and refills no wheel, unlike AndroidPicker's, where a change refills the
     * next wheel from its LinkageProvider.
     */
    override fun onWheelSelected(view: WheelView, position: Int) {
        l?.a()
    }
}
