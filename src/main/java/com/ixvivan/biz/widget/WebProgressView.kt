/*
 * Draws a colored bar across the view whose width follows progress, driven by a ValueAnimator
 * through updateProgress.
 */
package com.ixvivan.biz.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A bar across the top of a web page, filled to progress, the loaded fraction from 0 to 1. */
class WebProgressView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var progress = 0f
    private val paint = Paint().apply { color = Color.parseColor("#D9463E") }

    /**
     * The bar's width is width × progress: at 0.25 on a 400 px view it fills 100 px. Values
     * outside 0 to 1 are not clamped.
     */
    override fun onDraw(canvas: Canvas) = canvas.drawRect(0f, 0f, width * progress, height.toFloat(), paint)

    companion object {
        @JvmStatic
        fun updateProgress(view: WebProgressView, animator: ValueAnimator) {
            // animatedFraction runs from 0 to 1 over the animation. invalidate makes onDraw run
            // again with the new value.
            view.progress = animator.animatedFraction
            view.invalidate()
        }
    }
}
