package com.ixvivan.permission

import android.app.Dialog
import android.view.View

// 无操作实现；类型为 (View, Dialog?) -> Unit 以匹配 CommonDialogConfig.viewAction
internal object PermissionDialogNoOp : (View, Dialog?) -> Unit {
    /**
     * A shared, stateless instance that does no extra work on the view.
     */
    override fun invoke(v: View, d: Dialog?) {}
}
