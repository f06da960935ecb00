/*
 * Shows a centered, fully dimmed confirmation dialog. mContext must be a FragmentActivity, or the
 * cast throws. The caller's action runs only on the sure button, and either button closes the
 * dialog.
 */
package com.ixvivan.biz.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.evbevel.liangjing.R
import com.ixvivan.biz.databinding.DialogAccountDestroyBinding
import com.ixvivan.common.dialog.BaseDialog
import dialogs.bindDialog

class AccountDestroyDialog(private val mContext: Context) {
    fun show(function: () -> Unit) {
        BaseDialog.showDialog(mContext as FragmentActivity,
            bindDialog {
                this@bindDialog.layoutRes = R.layout.dialog_account_destroy
                this@bindDialog.dimAmount(1F)
                this@bindDialog.gravity(Gravity.CENTER)
                // With back presses and outside taps both disabled, the two buttons are the only
                // way to leave the dialog.
                this@bindDialog.setCancelable(false)
                this@bindDialog.setCanceledOnTouchOutside(false)
                this@bindDialog.onBind = { binding: DialogAccountDestroyBinding, dialog: Dialog ->
                    binding.tvSure.setOnClickListener {
                        // The action runs before dismiss, so an exception thrown by it leaves the
                        // dialog open.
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
