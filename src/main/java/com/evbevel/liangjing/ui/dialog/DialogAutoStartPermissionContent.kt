/*
 * Fills the shared permission-guide layout with the auto-start title and message. Cancel only
 * dismisses the dialog, and confirm hands the activity, the dialog and code 0 to
 * AppSettingsClickListener.
 */
package com.evbevel.liangjing.ui.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.dialog.AppSettingsClickListener
import com.evbevel.liangjing.databinding.DialogPermissionGuideBinding

class DialogAutoStartPermissionContent(
    private val activity: FragmentActivity
) : (DialogPermissionGuideBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogPermissionGuideBinding, dialog: Dialog) {
        binding.apply {
            tvTitle.setText("开启自启动权限")
            tvMessage.setText("为确保定时提醒能准时送达\n建议开启应用自启动权限，是否前往开启？")
            tvCancel.setOnClickListener { dialog.dismiss() }
            // The notification-permission dialog passes 1 here, not 0, to the same listener.
            tvConfirm.setOnClickListener(AppSettingsClickListener(activity, dialog, 0))
        }
    }
}
