// Stand-in for XXPermissions (com.hjq.permissions, not served): the headless fragment that a
// permission request's results are delivered to.
package com.hjq.permissions

import androidx.fragment.app.Fragment

open class PermissionFragment : Fragment()
