// Stand-in for AndroidPicker's DateEntity (com.github.gzuliyujiang.wheelpicker, not served): a
// year, month (1..12) and day.
package com.github.gzuliyujiang.wheelpicker.entity

import java.util.Calendar

class DateEntity {
    var year = 0
    var month = 0
    var day = 0

    companion object {
        @JvmStatic
        fun target(year: Int, month: Int, day: Int) = DateEntity().also { it.year = year; it.month = month; it.day = day }

        @JvmStatic
        fun today(): DateEntity = Calendar.getInstance().let { target(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }
    }
}
