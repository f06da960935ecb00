// Stand-in for XXPermissions (com.hjq.permissions, not served): checks and requests runtime
// permissions with Android's own calls, through a PermissionFragment added to the activity.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class XXPermissions private constructor(private val fragment: Fragment) {
    private val permissions = ArrayList<String>()

    fun permission(permissions: List<String>) = apply { this.permissions.addAll(permissions) }

    /**
     * Goes straight to the system with no manifest check, which the library makes before
     * requesting.
     */
    fun request(callback: OnPermissionCallback) {
        val request = PermissionFragment().also { it.permissions = permissions; it.callback = callback }
        fragment.childFragmentManager.beginTransaction().add(request, null).commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = XXPermissions(fragment)

        @JvmStatic
        fun isGranted(context: Context, permissions: List<String>) =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
