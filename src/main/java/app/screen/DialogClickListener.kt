/*
 * Handles clicks inside several dialogs and on calendar list items, picking the action by the type
 * given at construction. The untyped fields source, extra and dialog are cast differently per
 * type: a binding, fragment, item or callback, plus a Dialog to dismiss. The last branch is the
 * exception and reads dialog as a CalendarFragment. Every click first passes a 500 ms repeat guard
 * kept in the view's tag.
 */
package app.screen

import android.app.Dialog
import android.view.View
import app.common.AppUtils
import com.evbevel.liangjing.bean.NoticeBean
import com.ixvivan.common.utils.AppFileUtils
import com.evbevel.liangjing.databinding.DialogCalendarPeriodBinding
import com.evbevel.liangjing.databinding.DialogCycleBinding
import com.evbevel.liangjing.databinding.DialogTimeBinding
import com.evbevel.liangjing.databinding.ItemCalendarBinding
import com.evbevel.liangjing.ui.dialog.CycleDialogs
import com.evbevel.liangjing.ui.main.fragment.CalendarFragment
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.ixvivan.biz.data.VipComplaintType
import com.ixvivan.biz.databinding.DialogEditNicknameBinding
import com.ixvivan.biz.fragment.UpdateUserInfoFragment
import com.ixvivan.biz.fragment.VipComplaintFragment
import com.ixvivan.common.utils.KeyValueStore
import org.koin.java.KoinJavaComponent

/**
 * Dialog 内部按钮及日历条目点击监听。
 */
class DialogClickListener(
    val source: Any?,
    val extra: Any?,
    val dialog: View.OnCreateContextMenuListener?,
    val type: Int
) : View.OnClickListener {

    /**
     * Builds the type 4 date listener: the callback becomes source and the time binding becomes
     * extra, matching the casts in that branch.
     */
    constructor(
        dialog: Dialog?,
        callback: Function3<*, *, *, *>?,
        binding: DialogTimeBinding?
    ) : this(callback, binding, dialog, 4)

    @OptIn(ExperimentalStdlibApi::class)
    override fun onClick(view: View) {
        // 500ms 内的重复点击忽略
        val now = System.currentTimeMillis()
        // The last accepted click time is stored under tag -101, and a view never clicked reads 0.
        // Ignored taps leave the tag unchanged, so taps at 0, 300 and 600 ms run at 0 and 600.
        val last = view.getTag(-101) as? Long ?: 0L
        if (now - last < 500L) {
            return
        }
        view.setTag(-101, now)

        when (type) {
            0 -> {
                val binding = source as DialogEditNicknameBinding
                // A null or blank nickname trims to empty, shows a prompt and leaves the dialog
                // open.
                val nickname = binding.etNickname.text?.toString()?.trim().orEmpty()
                if (nickname.isEmpty()) {
                    AppFileUtils.showToast("请输入昵称")
                    return
                }
                val userInfo = extra as UpdateUserInfoFragment
                val infoBinding = userInfo.mViewBinding
                infoBinding.tvNickname.text = nickname
                (dialog as Dialog?)?.dismiss()
            }
            1 -> {
                val fragment = source as VipComplaintFragment
                val item = extra as VipComplaintType
                VipComplaintFragment.setComplaintType(fragment, item)
                val complaintBinding = fragment.mViewBinding
                complaintBinding.tvType.text = item.label
                (dialog as Dialog?)?.dismiss()
            }
            2 -> {
                val periods = mutableListOf("不提醒", "每天", "当天", "提前1天", "提前3天", "提前1周", "提前30天")
                val binding = source as DialogCalendarPeriodBinding
                // The wheel position indexes the seven labels, so it must be 0 to 6; position 0
                // means no reminder and skips the time part.
                val period = periods[binding.wheelPeriod.currentPosition]
                val time = if (period == "不提醒") {
                    period
                } else {
                    val hour = binding.wheelHour.currentPosition
                    // Only the minute is zero padded: position 3, hour 9 and minute 5 give "提前1天
                    // 9:05".
                    val minute = binding.wheelMin.currentPosition.toString().padStart(2, '0')
                    "$period $hour:$minute"
                }
                val callback = extra as Function1<String, Unit>
                callback.invoke(time)
                (dialog as Dialog?)?.dismiss()
            }
            3 -> {
                val binding = source as DialogCycleBinding
                val index = binding.wheelCycle.currentPosition
                // The cycle wheel position indexes the list returned by
                // CycleDialogs.getCycleOptions(), and the chosen text goes to the callback.
                val option = CycleDialogs.getCycleOptions()[index]
                val callback = extra as Function1<String, Unit>
                callback.invoke(option)
                (dialog as Dialog?)?.dismiss()
            }
            4 -> {
                (dialog as Dialog?)?.dismiss()
                val binding = extra as DialogTimeBinding
                val year = binding.dateWheel.selectedYear
                val month = binding.dateWheel.selectedMonth
                val day = binding.dateWheel.selectedDay
                val callback = source as Function3<Int?, Int?, Int?, Unit>
                callback.invoke(year, month, day)
            }
            else -> {
                // A null notice ends the click without touching the item or the stored list.
                val notice = source as NoticeBean? ?: return
                val itemBinding = extra as ItemCalendarBinding
                itemBinding.slide.opened = false
                itemBinding.slide.smoothScrollTo(0, 0)
                val id = notice.id
                // Every stored notice with this id is dropped. The remaining list is then written
                // back as JSON under key_notice_list, using the Moshi instance from Koin.
                val updated = AppUtils.loadNoticeList().filter { it.id != id }
                KeyValueStore.getStore().putString(
                    "key_notice_list",
                    KoinJavaComponent.get<Moshi>(Moshi::class.java)
                        .adapter<List<NoticeBean>>()
                        .toJson(updated)
                )
                // In this branch the dialog field holds the calendar fragment, and its list is
                // refreshed.
                val fragment = dialog as CalendarFragment
                CalendarFragment.refreshList(fragment)
            }
        }
    }
}
