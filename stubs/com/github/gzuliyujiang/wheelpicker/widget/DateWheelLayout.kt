// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker, not served):
// year, month and day wheels (fields j, k, l as the build names them) kept within a range, the
// day wheel following the month's length; m is told of each change.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import java.util.GregorianCalendar

class DateWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), OnWheelChangedListener {
    @JvmField val j = WheelView(context)
    @JvmField val k = WheelView(context)
    @JvmField val l = WheelView(context)
    @JvmField var m: OnDateSelectedListener? = null
    private var start = DateEntity.target(1900, 1, 1)
    private var end = DateEntity.target(2100, 12, 31)

    val selectedYear: Int get() = j.getCurrentItem()
    val selectedMonth: Int get() = k.getCurrentItem()
    val selectedDay: Int get() = l.getCurrentItem()

    init {
        orientation = HORIZONTAL
        for (wheel in listOf(j, k, l)) {
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            wheel.setOnWheelChangedListener(this)
        }
        setDefaultValue(DateEntity.today())
    }

    fun setRange(startValue: DateEntity, endValue: DateEntity, defaultValue: DateEntity) {
        start = startValue
        end = endValue
        setDefaultValue(defaultValue)
    }

    fun setDefaultValue(value: DateEntity) {
        fill(j, start.year, end.year, value.year)
        fillMonths(value.month)
        fillDays(value.day)
    }

    fun setDateFormatter(formatter: DateFormatter?) {
        j.formatter = formatter?.let { f -> { f.formatYear(it as Int) } }
        k.formatter = formatter?.let { f -> { f.formatMonth(it as Int) } }
        l.formatter = formatter?.let { f -> { f.formatDay(it as Int) } }
    }

    override fun onWheelSelected(view: WheelView, position: Int) {
        if (view === j) fillMonths(selectedMonth)
        if (view !== l) fillDays(selectedDay)
        m?.a()
    }

    private fun fillMonths(month: Int) {
        val year = selectedYear
        fill(k, if (year == start.year) start.month else 1, if (year == end.year) end.month else 12, month)
    }

    private fun fillDays(day: Int) {
        val year = selectedYear
        val month = selectedMonth
        val last = GregorianCalendar(year, month - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH)
        val first = if (year == start.year && month == start.month) start.day else 1
        fill(l, first, if (year == end.year && month == end.month) end.day else last, day)
    }

    private fun fill(wheel: WheelView, from: Int, to: Int, value: Int) {
        wheel.setData((from..to).toList())
        wheel.setDefaultPosition(value.coerceIn(from, to) - from)
    }
}
