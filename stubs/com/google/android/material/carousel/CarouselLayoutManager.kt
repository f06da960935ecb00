// Stand-in for material's CarouselLayoutManager (newer than the material the build can use): the
// refresh that AdTaskRunnable posts, as a new layout pass.
package com.google.android.material.carousel

import androidx.recyclerview.widget.RecyclerView

/**
 * It places no children, unlike material's, which lays out and masks carousel items.
 */
class CarouselLayoutManager : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(-2, -2)

    fun C() = requestLayout()
}
