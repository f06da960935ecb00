package app.home.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.evbevel.liangjing.R
import com.noober.background.drawable.DrawableCreator
import listadapter.BaseItemAdapter
import viewholder.BaseViewHolder

class LunarTagAdapter(val isType: Boolean) : BaseItemAdapter<String, BaseViewHolder>() {

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int, item: String?) {
        helper.setText(R.id.tv_name, item)

        // isType is fixed for the adapter, so recycled holders never carry the other style.
        if (isType) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#D46555"))
            // Same outline as the home adapter plus a fill. #14D46555 is the stroke color at alpha
            // 0x14, which is 20 of 255, about 8%. At density 2 the 5dp radius is 10px.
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

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(R.layout.item_lunar_more_tag, parent)
    }
}
