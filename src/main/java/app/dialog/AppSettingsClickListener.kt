/*
 * Opens a system settings screen for this app and then dismisses the given dialog, if there is
 * one. Mode 0 opens the app details page. Any other mode opens notification settings on API 26 and
 * above, and falls back to app details below that.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity

class AppSettingsClickListener(
    private val activity: FragmentActivity,
    private val dialog: Dialog?,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Ignore clicks within 500 ms of the last handled one.
                val now = System.currentTimeMillis()
                // The last handled time is kept in the view's tag -101. With no tag, last is 0, so
                // the first click always passes.
                val last = v.getTag(-101) as? Long ?: 0L
                if (now - last < 500L) return else v.setTag(-101, now)
                val context: Context = activity
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.packageName, null))
                context.startActivity(intent)
                // The dialog is dismissed after startActivity, so if startActivity throws, the
                // dialog stays open.
                dialog?.dismiss()
            }

            else -> {
                // Ignore clicks within 500 ms of the last handled one.
                val now = System.currentTimeMillis()
                val last = v.getTag(-101) as? Long ?: 0L
                if (now - last < 500L) return else v.setTag(-101, now)
                val context: Context = activity
                // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE are only used from
                // Android O onward.
                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                } else {
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", context.packageName, null))
                }
                context.startActivity(intent)
                dialog?.dismiss()
            }
        }
    }
}
