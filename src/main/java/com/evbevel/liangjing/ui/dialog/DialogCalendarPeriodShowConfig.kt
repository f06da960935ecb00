/*
 * Sets up a non-cancelable bottom dialog on the calendar-period layout and passes onSubmit through
 * to DialogCalendarPeriodShowContent, which binds its views.
 */
package com.evbevel.liangjing.ui.dialog

import com.evbevel.liangjing.R
import com.ixvivan.common.dialog.BottomDialogConfig

/**
 * 日历提醒周期
 */
class DialogCalendarPeriodShowConfig(
    private val onSubmit: (Any?) -> Unit
) : (BottomDialogConfig) -> Unit {
    override fun invoke(config: BottomDialogConfig) {
        config.apply {
            setLayout(R.layout.dialog_calendar_period)
            cancelable = false
            bindContent = DialogCalendarPeriodShowContent(onSubmit)
        }
    }
}
