/*
 * Serves all four buttons of `NoteAddActivity` from one class, with the action code choosing the
 * branch: 0 picks the date, 1 the reminder, 2 the cycle, and any other code saves. Each branch
 * keeps its last click time in the view's tag -101 and drops fast repeats. Saving builds a
 * `NoticeBean` from the activity's fields and labels, then passes through permission prompts
 * before `saveNotice` runs.
 */
package com.evbevel.liangjing.ui.main.activity

import android.view.View
import com.evbevel.liangjing.ui.dialog.showAutoStartPermissionIfNeeded
import com.evbevel.liangjing.ui.dialog.showCalendarPeriodDialog
import com.evbevel.liangjing.ui.dialog.showCycleDialog
import com.evbevel.liangjing.ui.dialog.showNotificationPermissionIfNeeded
import com.evbevel.liangjing.ui.dialog.showTimeDialog
import com.ixvivan.common.utils.AppFileUtils
import com.evbevel.liangjing.bean.NoticeBean

class NoteAddClickListener(private val activity: NoteAddActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // 每个分支都忽略 500ms 内的重复点击
        when (action) {
            0 -> {
                val currentTimeMillis = System.currentTimeMillis()
                // An unset tag counts as 0, so the first click passes. Clicks at 1000 ms and 1300
                // ms are 300 ms apart, so the second is dropped.
                if (currentTimeMillis - (view.getTag(-101) as? Long ?: 0L) < 500L) return
                view.setTag(-101, currentTimeMillis)
                // Writes the picked date back into the activity and refreshes its label.
                activity.showTimeDialog { y, m, d ->
                    activity.year = y
                    activity.month = m
                    activity.day = d
                    activity.updateDateText()
                }
            }
            1 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - (view.getTag(-101) as? Long ?: 0L) < 500L) return
                view.setTag(-101, currentTimeMillis)
                // The label text shown here becomes the saved reminder.
                activity.showCalendarPeriodDialog { activity.mViewBinding.tvReminder.text = it }
            }
            2 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - (view.getTag(-101) as? Long ?: 0L) < 500L) return
                view.setTag(-101, currentTimeMillis)
                activity.showCycleDialog { activity.mViewBinding.tvCycle.text = it }
            }
            else -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - (view.getTag(-101) as? Long ?: 0L) < 500L) return
                view.setTag(-101, currentTimeMillis)
                // Whitespace is trimmed, so a name of only spaces counts as empty and stops the
                // save with a toast.
                val name = activity.mViewBinding.etEventName.text?.toString().orEmpty().trim()
                if (name.isEmpty()) {
                    AppFileUtils.showToast("请填写事件名")
                    return
                }
                // The id is the current time in milliseconds, and the date is zero-padded: month 3
                // and day 7 become "03" and "07".
                val bean = NoticeBean(
                    id = System.currentTimeMillis().toString(),
                    name = name,
                    date = String.format("%d-%02d-%02d", activity.year, activity.month, activity.day),
                    reminder = activity.mViewBinding.tvReminder.text.toString(),
                    cycle = activity.mViewBinding.tvCycle.text.toString()
                )
                // Saving happens only inside the notification-permission callback. When the
                // reminder equals the "不提醒" text, the auto-start prompt is skipped.
                activity.showNotificationPermissionIfNeeded {
                    if (bean.reminder == "不提醒") {
                        activity.saveNotice(bean)
                    } else {
                        activity.showAutoStartPermissionIfNeeded { activity.saveNotice(bean) }
                    }
                }
            }
        }
    }
}
