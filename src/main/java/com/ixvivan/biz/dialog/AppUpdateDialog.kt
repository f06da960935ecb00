/*
 * Shows a centered, fully dimmed prompt whose sure button runs the caller's action and then
 * closes, while cancel only closes. mContext must be a FragmentActivity, or the cast throws.
 */
package com.ixvivan.biz.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.evbevel.liangjing.R
import com.ixvivan.biz.databinding.DialogAppUpdateBinding
import com.ixvivan.common.dialog.BaseDialog
import dialogs.bindDialog

class AppUpdateDialog(private val mContext: Context) {
    fun show(function: () -> Unit) {
        BaseDialog.showDialog(mContext as FragmentActivity,
            bindDialog {
                this@bindDialog.layoutRes = R.layout.dialog_app_update
                this@bindDialog.dimAmount(1F)
                this@bindDialog.gravity(Gravity.CENTER)
                // No cancelable flags are set here, so bindDialog's defaults decide back-press and
                // outside-tap behavior.
                this@bindDialog.onBind = { binding: DialogAppUpdateBinding, dialog: Dialog ->
                    binding.tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    binding.tvSure.setOnClickListener {
                        // The action is invoked before dismiss, so it runs while the dialog is
                        // still attached.
                        function.invoke()
                        dialog.dismiss()
                    }
                }
            }
        )
    }
}
