package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.evbevel.liangjing.R
import listadapter.BaseItemAdapter
import viewholder.BaseViewHolder

class CalendarYiJiAdapter : BaseItemAdapter<String, BaseViewHolder>() {
    override fun onBindViewHolder(helper: BaseViewHolder, position: Int, item: String?) {
        helper.setText(R.id.tv_name, item)
    }

    /**
     * viewType is ignored, so every row uses the item_calendar_yi_ji layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(R.layout.item_calendar_yi_ji, parent)
    }
}
