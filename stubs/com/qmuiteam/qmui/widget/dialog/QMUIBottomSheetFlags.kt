// Stand-in for the flags of QMUI's dialogs that the build calls as `a` (cancelable), `b` (closes on a
// touch outside) and `c` (b was read), none public in QMUI 2.0.1.
package com.qmuiteam.qmui.widget.dialog

private fun flag(name: String) = QMUIBaseDialog::class.java.getDeclaredField(name).apply { isAccessible = true }

val QMUIBottomSheet.a: Boolean get() = cancelable
var QMUIBottomSheet.b: Boolean
    get() = flag("canceledOnTouchOutside").getBoolean(this)
    set(value) = flag("canceledOnTouchOutside").setBoolean(this, value)
var QMUIBottomSheet.c: Boolean
    get() = flag("canceledOnTouchOutsideSet").getBoolean(this)
    set(value) = flag("canceledOnTouchOutsideSet").setBoolean(this, value)
