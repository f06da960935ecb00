// Stand-in for XXPermissions (com.hjq.permissions, not served): the headless fragment that asks
// Android for the permissions and hands the granted and denied ones to the request's callback.
package com.hjq.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment

open class PermissionFragment : Fragment() {
    internal var permissions = ArrayList<String>()
    internal var callback: OnPermissionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        requestPermissions(permissions.toTypedArray(), 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        permissions.forEachIndexed { i, p -> (if (grantResults[i] == PackageManager.PERMISSION_GRANTED) granted else denied).add(p) }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        callback?.apply {
            if (granted.isNotEmpty()) onGranted(granted, denied.isEmpty())
            // doNotAskAgain is always false here, where the library reports whether a denial is
            // permanent.
            if (denied.isNotEmpty()) onDenied(denied, false)
        }
    }
}
