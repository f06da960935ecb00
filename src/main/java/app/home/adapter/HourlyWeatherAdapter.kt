/*
 * Renders one row per WeatherHourly forecast. fxTime is parsed as an ISO offset date-time and
 * reformatted with the shared hour formatter, then the temperature and condition text are written
 * and the icon is loaded by code from the bitmap lookup. The row at layout position 0 is styled as
 * the current hour, with a tinted rounded background, black text and the label "现在". Every other
 * row is reset to a plain background, grey text and its formatted hour, so a recycled holder never
 * keeps the first row's look.
 */
package app.home.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.evbevel.liangjing.R
import com.noober.background.drawable.DrawableCreator
import com.qweather.sdk.response.weather.WeatherHourly
import java.time.OffsetDateTime
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import time.TimeFormats
import viewutils.KoinComponentHolder

class HourlyWeatherAdapter : BaseQuickAdapter<WeatherHourly, QuickViewHolder>() {
    override fun onBindViewHolder(helper: QuickViewHolder, position: Int, item: WeatherHourly?) {
        val hourFmt = TimeFormats.getHourFormatter()
        // OffsetDateTime.parse expects ISO-8601 text with an offset; an fxTime it cannot parse
        // throws DateTimeParseException, which is not caught in this method.
        val hourStr: String = OffsetDateTime.parse(item!!.fxTime).format(hourFmt)
        (item.temp + "°").also { helper.setText(R.id.tv_temp, it) }
        helper.setText(R.id.tv_type, item.text)
        
        // Both branches assign a drawable, so the empty drawable from the bare builder replaces a
        // highlight left on a reused holder. The choice uses layoutPosition, not the position
        // argument.
        val shape: Drawable = if (helper.layoutPosition != 0) {
            DrawableCreator.Builder().build()
        } else {
            DrawableCreator.Builder()
                .setCornersRadius(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        Resources.getSystem().displayMetrics
                    )
                )
                .setSolidColor(Color.parseColor("#54FF4E52"))
                .build()
        }
        helper.getView<LinearLayout>(R.id.ll_content).background = shape

        if (helper.layoutPosition == 0) {
            helper.setTextColor(R.id.tv_hour, Color.parseColor("#000000"))
            helper.setTextColor(R.id.tv_temp, Color.parseColor("#000000"))
            helper.setTextColor(R.id.tv_type, Color.parseColor("#000000"))

            helper.setText(R.id.tv_hour, "现在")
        } else {
            helper.setTextColor(R.id.tv_hour, Color.parseColor("#666666"))
            helper.setTextColor(R.id.tv_temp, Color.parseColor("#666666"))
            helper.setTextColor(R.id.tv_type, Color.parseColor("#666666"))
            helper.setText(R.id.tv_hour, hourStr)
        }

        val iconBitmap: Bitmap? = KoinComponentHolder.getBitmap("weather_icon/${item.icon}.png")
        // When the lookup has no image for the reported icon code, isNightTime applied to the
        // formatted hour picks between the fixed 150 and 100 images, so the row still shows an
        // icon.
        val shownBitmap: Bitmap? = if (iconBitmap == null) {
            if (KoinComponentHolder.isNightTime(hourStr)) {
                KoinComponentHolder.getBitmap("weather_icon/150.png")
            } else {
                KoinComponentHolder.getBitmap("weather_icon/100.png")
            }
        } else {
            iconBitmap
        }
        
        helper.getView<ImageView>(R.id.iv_type).setImageBitmap(shownBitmap)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_weather_hour, parent)
    }
}
