// Stand-in for a material motion helper (newer than the material the build can use) that
// AdTaskRunnable starts: a(true) runs its pending step.
package com.google.android.material.motion

class f(@JvmField val step: (Boolean) -> Unit) {
    fun a(immediate: Boolean) = step(immediate)
}
