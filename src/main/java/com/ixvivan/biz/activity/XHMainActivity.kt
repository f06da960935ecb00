/*
 * Back never calls super; it only opens ExitConfirmDialog, and the dialog's callback, not Back
 * itself, finishes the activity.
 */
package com.ixvivan.biz.activity

import androidx.viewbinding.ViewBinding
import com.ixvivan.biz.dialog.ExitConfirmDialog
import com.ixvivan.common.base.BaseActivity

/** The app's main screen base: Back asks whether to leave, and leaves on confirm. */
abstract class XHMainActivity<VB : ViewBinding> : BaseActivity<VB>() {
    @Deprecated("Back goes through the exit confirmation")
    override fun onBackPressed() {
        ExitConfirmDialog(this).show { finish() }
    }
}
