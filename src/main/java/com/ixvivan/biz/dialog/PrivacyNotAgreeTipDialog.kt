/*
 * Slides up a bottom-anchored, fully dimmed tip. It rebuilds its text from a fixed prefix and two
 * tappable agreement links, each produced by AgreementLinks.link from a label and an
 * AgreementConfig target. Sure runs the caller's action and closes, and cancel only closes. The
 * context must be a FragmentActivity, and it is also passed to each link builder.
 */
package com.ixvivan.biz.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.evbevel.liangjing.R
import com.ixvivan.biz.databinding.DialogPrivacyNotAgreeTipBinding
import com.ixvivan.biz.util.AgreementConfig
import com.ixvivan.biz.util.AgreementLinks
import com.ixvivan.common.dialog.BaseDialog
import dialogs.bindDialog

class PrivacyNotAgreeTipDialog(private val mContext: Context) {
    fun show(function: () -> Unit) {
        BaseDialog.showDialog(mContext as FragmentActivity,
            bindDialog {
                this@bindDialog.layoutRes = R.layout.dialog_privacy_not_agree_tip
                this@bindDialog.dimAmount(1F)
                // The sheet animation style is paired with bottom gravity so the dialog enters
                // from the screen's lower edge.
                this@bindDialog.windowAnimations = R.style.SheetDialogAnimation
                this@bindDialog.gravity(Gravity.BOTTOM)
                this@bindDialog.onBind = { binding: DialogPrivacyNotAgreeTipBinding, dialog: Dialog ->
                    binding.tvContent.apply {
                        // LinkMovementMethod is what lets clickable spans in the text react to
                        // taps. Without it the links would render but do nothing.
                        movementMethod = android.text.method.LinkMovementMethod.getInstance()
                        // Resetting the text before appending means the layout's own text never
                        // ends up in front of the built sentence.
                        text = ""
                        append("我已阅读并同意")
                        append(AgreementLinks.link(mContext, "《用户协议》", AgreementConfig.userAgreement))
                        append("和")
                        append(AgreementLinks.link(mContext, "《隐私政策》", AgreementConfig.privacyPolicy))
                    }
                    binding.tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    binding.tvSure.setOnClickListener {
                        // The action runs before dismiss, so the dialog is still showing while it
                        // executes.
                        function.invoke()
                        dialog.dismiss()
                    }
                }
            }
        )
    }
}
