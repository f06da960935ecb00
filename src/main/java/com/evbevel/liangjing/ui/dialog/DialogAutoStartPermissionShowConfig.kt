/*
 * Configures a DialogConfig for the auto-start prompt: the permission-guide layout at 0.83 width
 * ratio, with DialogAutoStartPermissionContent binding its views.
 */
package com.evbevel.liangjing.ui.dialog

import com.evbevel.liangjing.R
import com.evbevel.liangjing.ui.main.activity.NoteAddActivity
import com.ixvivan.common.dialog.DialogConfig

class DialogAutoStartPermissionShowConfig(
    private val activity: NoteAddActivity,
    private val onCancel: () -> Unit
) : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        config.layoutId = R.layout.dialog_permission_guide
        config.setWidthRatio(0.83f)
        config.bindView = DialogAutoStartPermissionContent(activity)
        // The caller's onCancel is tied to dismissal, not to the cancel button, which itself only
        // calls dismiss.
        config.onDismiss = DialogAutoStartPermissionCancel(onCancel)
    }
}
