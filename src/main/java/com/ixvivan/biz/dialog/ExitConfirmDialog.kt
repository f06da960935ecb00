/*
 * Shows a centered, fully dimmed confirmation whose confirm button runs the caller's action and
 * closes. Cancel, or a back press, only closes. The context must be a FragmentActivity for the
 * cast to succeed.
 */
package com.ixvivan.biz.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.evbevel.liangjing.R
import com.ixvivan.biz.databinding.DialogExitConfirmBinding
import com.ixvivan.common.dialog.BaseDialog
import dialogs.bindDialog

class ExitConfirmDialog(private val mContext: Context) {
    fun show(function: () -> Unit) {
        BaseDialog.showDialog(mContext as FragmentActivity,
            bindDialog {
                this@bindDialog.layoutRes = R.layout.dialog_exit_confirm
                this@bindDialog.dimAmount(1F)
                this@bindDialog.gravity(Gravity.CENTER)
                // A back press may close the dialog, but an outside tap may not. Leaving by back
                // skips the action, just as cancel does.
                this@bindDialog.setCancelable(true)
                this@bindDialog.setCanceledOnTouchOutside(false)
                this@bindDialog.onBind = { binding: DialogExitConfirmBinding, dialog: Dialog ->
                    binding.tvConfirm.setOnClickListener {
                        // The action runs first, so an exception from it stops the dismiss.
                        function.invoke()
                        dialog.dismiss()
                    }
                    binding.tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        )
    }
}
