// Stand-in for material internals newer than 1.4.0 that AnimationUpdateListener drives: ClippableRoundedCornerLayout's clip update `a` and an animated step `g_2`.
package com.google.android.material.internal

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

class ClippableRoundedCornerLayout(context: Context) : FrameLayout(context) {
    /**
     * The clip is made through the view outline here, whereas material's clips a Path in
     * dispatchDraw.
     */
    fun a(left: Int, top: Int, right: Int, bottom: Int, cornerRadius: Float) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(left, top, right, bottom, cornerRadius)
        }
        clipToOutline = true
    }
}

class g_2(private val step: (Float) -> Unit) {
    fun a(value: Float) = step(value)
}
