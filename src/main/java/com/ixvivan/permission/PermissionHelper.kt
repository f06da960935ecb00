/*
 * The explanation dialog is already showing when the XXPermissions request starts, and each
 * outcome dismisses it.
 */
package com.ixvivan.permission

import androidx.fragment.app.Fragment
import com.evbevel.liangjing.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixvivan.common.dialog.BaseDialog
import com.ixvivan.common.dialog.CommonDialogConfig

/**
 * Asks for runtime permissions while a dialog at the top says what they are for; onGranted runs
 * once all of them are granted.
 */
object PermissionHelper {
    fun request(fragment: Fragment, permissions: List<String>, onGranted: () -> Unit) {
        val activity = fragment.requireActivity()
        val content = PermissionDialogContent(activity, activity.getString(R.string.permission_location_message))
        // content works as the config's set-up block, applied through also before the dialog is
        // shown.
        val dialog = BaseDialog.showDialog(activity, CommonDialogConfig().also(content))
        XXPermissions.with(fragment).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
                dialog.dismiss()
                // A partial grant arrives with allGranted false; the dialog still closes but
                // onGranted is skipped.
                if (allGranted) onGranted()
            }

            // Denial only closes the dialog; the caller gets no signal.
            override fun onDenied(permissions: ArrayList<String>, doNotAskAgain: Boolean) = dialog.dismiss()
        })
    }
}
