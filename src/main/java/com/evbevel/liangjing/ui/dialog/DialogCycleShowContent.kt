/*
 * Binds the repeat-cycle dialog with one wheel fed by CycleDialogs.getCycleOptions(). Cancel only
 * dismisses, and submit goes to DialogClickListener with code 3.
 */
package com.evbevel.liangjing.ui.dialog

import android.app.Dialog
import app.screen.DialogClickListener
import com.evbevel.liangjing.databinding.DialogCycleBinding

/**
 * 日历提醒重复周期
 */
class DialogCycleShowContent(
    private val onSubmit: (Any?) -> Unit
) : (DialogCycleBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogCycleBinding, dialog: Dialog) {
        binding.apply {
            wheelCycle.setData(CycleDialogs.getCycleOptions())
            tvCancel.setOnClickListener { dialog.dismiss() }
            // The calendar-period dialog passes 2 to this same listener.
            tvSubmit.setOnClickListener(DialogClickListener(binding,onSubmit,dialog,3))
        }
    }
}
