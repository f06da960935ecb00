/*
 * Shows a month calendar with one selected day, that day's lunar-date text, its yi and ji lists,
 * and the notes stored for it. On creation it attaches the yi and ji recyclers, shows the current
 * month, wires the click and calendar listeners, and then selects today. Each selection sets the
 * `selectedDate` key, rewrites the lunar labels, and refills both adapters. It then filters the
 * stored notes down to those whose date equals that key. The companion functions let outside code
 * read the key and rerun the filter.
 */
package com.evbevel.liangjing.ui.main.fragment

import app.home.adapter.CalendarYiJiAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.calendar.CalendarSelectListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.evbevel.liangjing.R
import com.evbevel.liangjing.bean.NoticeBean
import com.evbevel.liangjing.databinding.DialogPermissionGuideBinding
import com.evbevel.liangjing.databinding.FragmentCalendarBinding
import com.evbevel.liangjing.databinding.ItemCalendarBinding
import com.ixvivan.common.base.BaseFragment
import com.ixvivan.common.dialog.BaseDialog
import com.nlf.calendar.util.LunarUtil
import com.nlf.calendar.util.SolarUtil
import dialogs.bindDialog
import app.common.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import lunar.LunarDate
import lunar.SolarDate
import app.screen.DialogClickListener
import app.screen.DispatchClickListener

class CalendarFragment : BaseFragment<FragmentCalendarBinding>() {

    /**
     * Two separate adapter instances keep the yi and ji lists independent even though they share
     * one type.
     */
    private val yiAdapter by lazy { CalendarYiJiAdapter() }
    private val jiAdapter by lazy { CalendarYiJiAdapter() }
    /**
     * Lazy, so `mViewBinding` must already be bound when the notes list is first refreshed.
     */
    private val mAdapter by lazy {
        CalendarDelegate(this, mViewBinding.recycler, ItemCalendarBinding::inflate)
    }
    /**
     * Stays null until the first `setSelectedDate` call, and `updateList` does nothing while it is
     * null.
     */
    private var selectedDate: String? = null

    override val statusBarInsetView: View? get() = mViewBinding.llTitle

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclers()
        mViewBinding.tvDate.text = try {
            // If formatting throws, the title falls back to empty text instead of crashing the
            // fragment.
            SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        } catch (e: Exception) { "" }
        mViewBinding.ivAdd.setOnClickListener(DispatchClickListener(this, 1))
        mViewBinding.tvDate.setOnClickListener(DebouncedClickListener(this, 0))
        // Month changes write the month unpadded, so month 3 shows as 3月, while the initial title
        // shows it as 03月.
        mViewBinding.calendarView.setOnMonthChangeListener { year, month ->
            mViewBinding.tvDate.text = "${year}年${month}月"
        }
        mViewBinding.calendarView.setOnCalendarSelectListener(CalendarSelectListener(this))
        // `Calendar.MONTH` is zero-based, so the +1 gives the 1–12 month that `SolarDate` and the
        // `%02d` key expect.
        setSelectedDate(
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH) + 1,
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
    }

    private fun setSelectedDate(year: Int, month: Int, day: Int) {
        // Zero-pads month and day to year-MM-dd, so month 3 and day 5 become -03-05. Note dates
        // must use this same form to match in `updateList`.
        selectedDate = String.format("%d-%02d-%02d", year, month, day)
        val solar = SolarDate(year, month, day, 0)
        val lunar = LunarDate(solar)
        mViewBinding.tvDateLunar.text = lunar.monthName + "月" + lunar.dayName
        mViewBinding.tvDateLunarInfo.text = lunar.getYearGanZhi() + "(" + LunarUtil.SHENGXIAO[lunar.zodiacIndex + 1] + ")年" + lunar.monthName + "月" + lunar.dayName
        mViewBinding.tvLunarDate.text = "农历" + lunar.monthName + "月" + lunar.dayName
        mViewBinding.tvDateInfo.text = lunar.getYearGanZhi() + "年 " + lunar.monthNumber + "月 " + lunar.dayNumber + "日(" + SolarUtil.WEEK[lunar.weekIndex] + ")"
        // Yi and ji come from the same month and day stem-branches, differing only in pattern: text
        // between a colon and a comma for yi, text after a comma for ji.
        yiAdapter.submitList(LunarUtil.getDayYi(lunar.monthGanZhi(), lunar.dayGanZhi()))
        jiAdapter.submitList(LunarUtil.getDayJi(lunar.monthGanZhi(), lunar.dayGanZhi()))
        // Runs last, after `selectedDate` holds the new key, so the notes list is filtered for the
        // day just chosen.
        updateList()
    }

    fun onDateSelected(year: Int, month: Int, day: Int) = setSelectedDate(year, month, day)

    /** Asks before deleting a note; confirming deletes it (DialogClickListener) and refreshes the list. */
    fun showDeleteDialog(notice: NoticeBean?, binding: ItemCalendarBinding) {
        BaseDialog.show(this, bindDialog {
            layoutId = R.layout.dialog_permission_guide
            onBindView = { dialogBinding: DialogPermissionGuideBinding, dialog: Dialog ->
                dialogBinding.tvTitle.text = "删除事件"
                dialogBinding.tvMessage.text = "确定删除该事件吗？"
                dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
                dialogBinding.tvConfirm.setOnClickListener {
                    // The dialog is dismissed before the delete listener runs, so it closes even
                    // if the handler fails.
                    dialog.dismiss()
                    DialogClickListener(notice, binding, this@CalendarFragment, 5).onClick(it)
                }
            }
        })
    }

    private fun setupRecyclers() {
        mViewBinding.recyclerYi.layoutManager = FlexboxLayoutManager(context)
        mViewBinding.recyclerYi.adapter = yiAdapter
        mViewBinding.recyclerJi.layoutManager = FlexboxLayoutManager(context)
        mViewBinding.recyclerJi.adapter = jiAdapter
    }

    private fun updateList() {
        // Reloads all notes on every call and keeps only those whose date equals the key exactly.
        // A list with no match is passed through empty.
        selectedDate?.let { mAdapter.setData(AppUtils.loadNoticeList().filter { item -> item.date == it }) }
    }

    companion object {
        fun selectedDate(fragment: CalendarFragment) = fragment.selectedDate

        /**
         * Reruns the filter for the current key, so outside code can refresh the list after the
         * stored notes change.
         */
        fun refreshList(fragment: CalendarFragment) = fragment.updateList()
    }
}
