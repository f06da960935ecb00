/*
 * Binds string tags into item_lunar_more_tag rows by writing each string into tv_name. An adapter
 * built with isJi true also gives every tv_name red text and a newly built filled, outlined
 * rounded background.
 */
package app.home.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.evbevel.liangjing.R
import com.noober.background.drawable.DrawableCreator
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class LunarTagAdapter(val isJi: Boolean) : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(helper: QuickViewHolder, position: Int, item: String?) {
        helper.setText(R.id.tv_name, item)

        // isJi is fixed for the adapter, so recycled holders never carry the other style.
        if (isJi) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#D46555"))
            // Sizes are converted from dp to pixels with the system display metrics, so on a
            // 2.0-density screen this is a 10px corner radius and a 1px stroke. The fill #14D46555
            // has the same RGB as the stroke with a small alpha byte, giving a faint tint inside
            // the outline.
            val shape =
                DrawableCreator.Builder()
                    .setCornersRadius(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            5f,
                            Resources.getSystem().displayMetrics
                        )
                    )
                    .setSolidColor(Color.parseColor("#14D46555"))
                    .setStrokeColor(Color.parseColor("#D46555"))
                    .setStrokeWidth(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0.5f,
                            Resources.getSystem().displayMetrics
                        )
                    )
                    .build()
            helper.getView<TextView>(R.id.tv_name).background = shape
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_lunar_more_tag, parent)
    }
}
