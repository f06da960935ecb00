/*
 * Extension functions on NoteAddActivity that open the note page's dialogs. The date dialog is
 * built here. The calendar-period dialog, the cycle dialog and the two permission prompts are
 * forwarded to ReminderDialogs and CycleDialogs with the activity as their context, and each
 * callback is passed through unchanged.
 */
package com.evbevel.liangjing.ui.dialog

import android.app.Dialog
import app.dialog.DateToggleClickListener
import app.screen.DialogClickListener
import app.util.AdEventListener
import app.wheel.WheelDateFormatter
import com.evbevel.liangjing.R
import com.evbevel.liangjing.databinding.DialogTimeBinding
import com.evbevel.liangjing.ui.main.activity.NoteAddActivity
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

/**
 * The note page's date wheel: opens on the note's date, 公历/农历 tabs switch the wheel's texts
 * (DateToggleClickListener), confirm hands the picked year, month and day to onPick.
 */
fun NoteAddActivity.showTimeDialog(onPick: (Int, Int, Int) -> Unit) {
    // The lunar flag lives in ReminderDialogs and is shared with other dialogs. It is cleared
    // before every opening, so this dialog always starts out of lunar mode, whatever an earlier
    // dialog left behind.
    ReminderDialogs.isLunarMode = false
    AdEventListener.bottomDialog {
        setLayout(R.layout.dialog_time)
        // The wheel covers 1900-01-01 through 2100-12-31 and starts on the activity's year, month
        // and day. Cancel only dismisses, so onPick runs only from the submit listener.
        onBind = { binding: DialogTimeBinding, dialog: Dialog ->
            binding.dateWheel.setRange(DateEntity.target(1900, 1, 1), DateEntity.target(2100, 12, 31), DateEntity.target(year, month, day))
            binding.dateWheel.setDateFormatter(WheelDateFormatter(2))
            binding.tvDate.setOnClickListener(DateToggleClickListener(binding, 0))
            binding.tvDateLunar.setOnClickListener(DateToggleClickListener(binding, 1))
            binding.tvCancel.setOnClickListener { dialog.dismiss() }
            binding.tvSubmit.setOnClickListener(DialogClickListener(dialog, onPick, binding))
        }
    }.show(this)
}

fun NoteAddActivity.showCalendarPeriodDialog(onPick: (String) -> Unit) = ReminderDialogs.showCalendarPeriodDialog(this, onPick)

fun NoteAddActivity.showCycleDialog(onPick: (String) -> Unit) = CycleDialogs.showCycleDialog(this, onPick)

fun NoteAddActivity.showNotificationPermissionIfNeeded(proceed: () -> Unit) = ReminderDialogs.showNotificationPermissionIfNeeded(this, proceed)

fun NoteAddActivity.showAutoStartPermissionIfNeeded(action: () -> Unit) = ReminderDialogs.showAutoStartPermissionIfNeeded(this, action)
