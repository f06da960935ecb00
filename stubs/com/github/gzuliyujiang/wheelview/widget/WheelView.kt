// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview, not served): shows its
// items in five rows with the current one in the middle; dragging turns it and it settles on the
// nearest item, reporting the new position to its listener.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var data: List<*> = emptyList<Any>()
    private var listener: OnWheelChangedListener? = null
    private val itemHeight = 40 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 16 * resources.displayMetrics.scaledDensity }
    private var offset = 0f
    private var lastY = 0f

    /** Turns an item into the text shown for it. */
    var formatter: ((Any?) -> String)? = null
        set(value) { field = value; invalidate() }

    var currentPosition = 0
        private set

    fun setData(list: List<*>) {
        data = list
        setDefaultPosition(0)
    }

    fun setDefaultPosition(position: Int) {
        currentPosition = position
        offset = position * itemHeight
        invalidate()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getCurrentItem(): T = data.getOrNull(currentPosition) as T

    fun setOnWheelChangedListener(listener: OnWheelChangedListener?) { this.listener = listener }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), (itemHeight * 5).toInt())

    override fun onDraw(canvas: Canvas) {
        val middle = height / 2f
        for (i in data.indices) {
            val y = middle + i * itemHeight - offset
            if (y < -itemHeight || y > height + itemHeight) continue
            paint.color = if (i == currentPosition) Color.BLACK else Color.GRAY
            canvas.drawText(formatter?.invoke(data[i]) ?: data[i].toString(), width / 2f, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                offset = (offset + lastY - event.y).coerceIn(0f, ((data.size - 1).coerceAtLeast(0)) * itemHeight)
                lastY = event.y
                invalidate()
            }
            // The wheel settles at once where the finger lifts, with no fling or cyclic looping as
            // AndroidPicker's WheelView has.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val position = Math.round(offset / itemHeight)
                val changed = position != currentPosition
                setDefaultPosition(position)
                if (changed) listener?.onWheelSelected(this, position)
            }
        }
        return true
    }
}
