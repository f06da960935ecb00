// Stand-in for the flags of material's BottomSheetDialog that the build calls as `e` (cancelable),
// `f` (closes on a touch outside), `g` (f was read) and `h` (its edge-to-edge callback), none public
// in any usable material version.
package com.google.android.material.bottomsheet

private fun flag(name: String) = BottomSheetDialog::class.java.getDeclaredField(name).apply { isAccessible = true }

val BottomSheetDialog.e: Boolean get() = cancelable
var BottomSheetDialog.f: Boolean
    get() = flag("canceledOnTouchOutside").getBoolean(this)
    set(value) = flag("canceledOnTouchOutside").setBoolean(this, value)
var BottomSheetDialog.g: Boolean
    get() = flag("canceledOnTouchOutsideSet").getBoolean(this)
    set(value) = flag("canceledOnTouchOutsideSet").setBoolean(this, value)
var BottomSheetDialog.h: BottomSheetBehavior.BottomSheetCallback?
    get() = flag("edgeToEdgeCallback").get(this) as BottomSheetBehavior.BottomSheetCallback?
    set(value) = flag("edgeToEdgeCallback").set(this, value)
