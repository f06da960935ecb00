/*
 * Binds the calendar-period dialog by filling three wheels and wiring the period wheel to
 * FragmentClickAction with code 12. The submit button goes to DialogClickListener with onSubmit,
 * the dialog and code 2.
 */
package com.evbevel.liangjing.ui.dialog

import android.app.Dialog
import app.screen.DialogClickListener
import action.FragmentClickAction
import com.evbevel.liangjing.databinding.DialogCalendarPeriodBinding

/**
 * 日历提醒周期
 */
class DialogCalendarPeriodShowContent(
    private val onSubmit: (Any?) -> Unit
) : (DialogCalendarPeriodBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogCalendarPeriodBinding, dialog: Dialog) {
        binding.apply {
            // Seven choices, from no reminder through thirty days ahead.
            wheelPeriod.setData(arrayListOf<String>("不提醒","每天","当天","提前1天","提前3天","提前1周","提前30天"))
            // The hour and minute wheels start with one placeholder entry each.
            wheelHour.setData(listOf<String>("无"))
            wheelMin.setData(listOf<String>("无"))
            wheelPeriod.setOnWheelChangedListener(FragmentClickAction(binding,12))
            tvCancel.setOnClickListener { dialog.dismiss() }
            tvSubmit.setOnClickListener(DialogClickListener(binding,onSubmit,dialog,2))
        }
    }
}
