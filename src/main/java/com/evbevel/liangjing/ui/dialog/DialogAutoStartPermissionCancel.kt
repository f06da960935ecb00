/*
 * Wraps a no-argument action as a function object that runs it when invoked.
 */
package com.evbevel.liangjing.ui.dialog

class DialogAutoStartPermissionCancel(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke(): Unit = action()
}
