// Stand-in for XXPermissions (com.hjq.permissions, not served): the result callback of a request.
package com.hjq.permissions

interface OnPermissionCallback {
    fun onGranted(permissions: ArrayList<String>, allGranted: Boolean)
    fun onDenied(permissions: ArrayList<String>, doNotAskAgain: Boolean)
}
