/*
 * Renders one row per WeatherDaily forecast day. onBindViewHolder parses fxDate as "yyyy-MM-dd"
 * and writes it back as an "MM-dd" label. It then compares fxDate with today's date string to
 * choose "今天" or a weekday name, writes the min/max temperature range, and loads the day icon
 * named by iconDay from the shared bitmap lookup. Each date step catches its own parse failure and
 * falls back to an empty string or false, so a malformed date blanks the labels instead of
 * throwing.
 */
package app.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import com.evbevel.liangjing.R
import com.qweather.sdk.response.weather.WeatherDaily
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import viewutils.KoinComponentHolder

class DailyWeatherAdapter : BaseQuickAdapter<WeatherDaily, QuickViewHolder>() {
    override fun onBindViewHolder(helper: QuickViewHolder, position: Int, item: WeatherDaily?) {
        // "MM-dd" 格式的日期（无论第一天还是后续天都显示）
        val dateMonthDayStr = item?.fxDate?.let {
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = inputFormat.parse(it)
                val output = SimpleDateFormat("MM-dd", Locale.getDefault())
                output.format(date)
            } catch (e: Exception) { "" }
        }
        helper.setText(R.id.tvDate, dateMonthDayStr)

        // 判断是否为“今天”
        val fxDate: String = item!!.fxDate
        // Today is matched by exact string equality against the current time formatted the same
        // way, so fxDate must use the same zero-padded "yyyy-MM-dd" form. If formatting the
        // current date fails, nowStr becomes "" and the day counts as not today.
        val isToday = try {
            val nowStr = try {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
            } catch (e: Exception) {
                ""
            }
            fxDate == nowStr
        } catch (e: Exception) {
            false
        }

        // 在 tv_time 显示“今天”或星期X
        val displayTime = if (isToday) {
            "今天"
        } else {
            item.let { weatherDaily ->
                try {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val date = inputFormat.parse(weatherDaily.fxDate)
                    val cal = Calendar.getInstance()
                    cal.time = date
                    // Calendar.getInstance() uses the default time zone, the same one the parser
                    // used, so the weekday read here belongs to the calendar date written in
                    // fxDate.
                    when (cal.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> "周日"
                        Calendar.MONDAY -> "周一"
                        Calendar.TUESDAY -> "周二"
                        Calendar.WEDNESDAY -> "周三"
                        Calendar.THURSDAY -> "周四"
                        Calendar.FRIDAY -> "周五"
                        Calendar.SATURDAY -> "周六"
                        else -> ""
                    }
                } catch (e: Exception) { "" }
            }
        }.also {
            helper.setText(R.id.tv_time, it)
        }

        // 温度区间
        (item.tempMin + "°" + "  " + item.tempMax + "°").also { helper.setText(R.id.tv_temp, it) }

        // 天气图标
        val iconBitmap: Bitmap? = KoinComponentHolder.getBitmap("weather_icon/${item.iconDay}.png")
        helper.getView<ImageView>(R.id.iv_type).setImageBitmap(iconBitmap)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_weather_7_day, parent)
    }
}
