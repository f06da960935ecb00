/*
 * Binds string tags into item_home_yi_ji rows by writing each string into tv_name. An adapter
 * built with isJi true also gives every tv_name red text and a newly built rounded outline as its
 * background.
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

class HomeYiJiAdapter(val isJi: Boolean) : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(helper: QuickViewHolder, position: Int, item: String?) {
        helper.setText(R.id.tv_name, item)

        // isJi is fixed for the whole adapter, so every row gets the same style. A recycled
        // holder never needs this styling undone.
        if (isJi) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#D46555"))
            // Corner radius and stroke width are converted from dp to pixels with the system
            // display metrics, not the parent's context; on a 3.0-density screen the 0.5dp stroke
            // becomes 1.5px. The shape sets no solid fill, only the stroke.
            val shape =
                DrawableCreator.Builder()
                    .setCornersRadius(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            5f,
                            Resources.getSystem().displayMetrics
                        )
                    )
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
        return QuickViewHolder(R.layout.item_home_yi_ji, parent)
    }
}
