/*
 * Fills the shared permission-guide layout with the notification title and message. Cancel only
 * dismisses the dialog, and confirm hands the activity, the dialog and code 1 to
 * AppSettingsClickListener.
 */
package com.evbevel.liangjing.ui.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.dialog.AppSettingsClickListener
import com.evbevel.liangjing.databinding.DialogPermissionGuideBinding

class DialogNotificationPermissionContent(
    private val activity: FragmentActivity
) : (DialogPermissionGuideBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogPermissionGuideBinding, dialog: Dialog) {
        binding.apply {
            tvTitle.setText("开启通知权限")
            tvMessage.setText("提醒功能需要系统开启通知权限\n是否前往开启？")
            tvCancel.setOnClickListener { dialog.dismiss() }
            // The auto-start dialog passes 0 here, not 1, to the same listener.
            tvConfirm.setOnClickListener(AppSettingsClickListener(activity, dialog, 1))
        }
    }
}
