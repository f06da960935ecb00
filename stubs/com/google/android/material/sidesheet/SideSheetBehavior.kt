// Stand-in for material's SideSheetBehavior and its settle task g_2 (newer than the material the
// build can use): the fields and steps that AdTaskRunnable's settle mode and app.ui.effects.TaskRunnable read.
package com.google.android.material.sidesheet

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.ViewDragHelper
import java.lang.ref.WeakReference

class SideSheetBehavior<V : View> : CoordinatorLayout.Behavior<V>() {
    @JvmField var i: ViewDragHelper? = null
    @JvmField var h = 0
    @JvmField var p = WeakReference<V>(null)

    /** Settles in the given state. */
    fun g(state: Int) {
        // This only records the state, whereas material's moves the sheet with its ViewDragHelper
        // and tells its callbacks.
        h = state
    }

    fun i(child: V, state: Int, releasing: Boolean) = g(state)
}

class g_2(@JvmField val e: Any, @JvmField var b: Int) {
    @JvmField var c = false

    /** Asks for one more settle step toward the given state. */
    fun a(state: Int) {
        b = state
        c = true
    }
}
