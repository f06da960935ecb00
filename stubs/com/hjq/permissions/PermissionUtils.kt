// Stand-in for XXPermissions (com.hjq.permissions, not served): permission list helpers.
package com.hjq.permissions

object PermissionUtils {
    @JvmStatic
    fun containsPermission(permission: String, permissions: List<*>?): Boolean = permissions?.contains(permission) == true
}
