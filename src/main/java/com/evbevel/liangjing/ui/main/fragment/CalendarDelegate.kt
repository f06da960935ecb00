/*
 * Binds one calendar notice row: it shows the notice title and its date, reformatted from
 * yyyy-MM-dd into the 年月日 form. It also sends taps on the delete icon to the owning
 * CalendarFragment.
 */
package com.evbevel.liangjing.ui.main.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evbevel.liangjing.databinding.ItemCalendarBinding
import com.ixvivan.common.base.RecyclerListDelegate
import java.text.SimpleDateFormat
import java.util.Locale
import com.evbevel.liangjing.bean.NoticeBean

class CalendarDelegate(
    private val calendarFragment: CalendarFragment,
    view: RecyclerView,
    callback: (LayoutInflater, ViewGroup?, Boolean) -> ItemCalendarBinding
) :
    RecyclerListDelegate(
        view,
        callback
    ) {

    override fun onBind(
        binding: ViewBinding,
        position: Int,
        item: Any?
    ) {
        val binding = binding as ItemCalendarBinding
        val notice = item as NoticeBean?
        binding.tvName.text = notice?.title
        // A null notice or date leaves the date text null. Any parse or format failure shows an
        // empty string instead.
        binding.tvDate.text = notice?.date?.let { dateText ->
            try {
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateText)
                SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date)
            } catch (e: Exception) {
                ""
            }
        }
        // The listener captures this row's notice, which may be null, and its binding, so the
        // fragment can act on that exact row.
        binding.ivDel.setOnClickListener { calendarFragment.showDeleteDialog(notice, binding) }
    }


    override fun getEmptyViewRes(): Int {
        return 0
    }


}
