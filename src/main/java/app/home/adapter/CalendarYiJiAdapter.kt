/*
 * Binds a plain list of strings into item_calendar_yi_ji rows by writing each string into tv_name.
 * Rows get no styling that depends on position or flags, and a null item goes straight to setText.
 */
package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.evbevel.liangjing.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class CalendarYiJiAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(helper: QuickViewHolder, position: Int, item: String?) {
        helper.setText(R.id.tv_name, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_calendar_yi_ji, parent)
    }
}
