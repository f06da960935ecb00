// Reaches BottomSheetBehavior's package-private drag helper and state setter (material 1.4.0), which the build calls `M` and `t`.
@file:JvmName("BottomSheetBehaviorSteps")

package com.google.android.material.bottomsheet

fun viewDragHelper(behavior: BottomSheetBehavior<*>) = behavior.viewDragHelper

fun setStateInternal(behavior: BottomSheetBehavior<*>, state: Int) = behavior.setStateInternal(state)
