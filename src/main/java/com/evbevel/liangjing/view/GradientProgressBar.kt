/*
 * Draws a horizontal progress bar: a rounded track, a rounded fill covering progress/max of the
 * width, and a circular thumb centered on the fill's end. The fill's left-to-right gradient shader
 * depends on bounds, so it is built in onSizeChanged and rebuilt when the colors change. XML
 * attributes set the initial values; setters change them and invalidate the view.
 */
package com.evbevel.liangjing.view

import com.evbevel.liangjing.R
import app.common.AppUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class GradientProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr){

    private val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    private var trackColor: Int = Color.parseColor("#CCCCCC")
    private var gradientColors: IntArray = intArrayOf(-0xb72e34, -0x9495)
    /**
     * Corner radius in pixels shared by track and fill; XML values arrive through getDimension
     * already converted to pixels.
     */
    private var radius: Float = 8f
    private var thumbRadius: Float = 8f
    private var thumbColor: Int = Color.WHITE

    private var max: Int = 100

    private var progress: Int = 0

    init {
        // Every attribute falls back to the field's current default when absent, and the typed
        // array is recycled once all reads are done.
        context.obtainStyledAttributes(attrs,R.styleable.GradientProgressBar).apply {
                trackColor = getColor(
                    R.styleable.GradientProgressBar_trackColor,
                    trackColor
                )
                radius =
                    getDimension(
                        R.styleable.GradientProgressBar_radius,
                        radius
                    )
                thumbRadius =
                    getDimension(
                        R.styleable.GradientProgressBar_thumbRadius,
                        thumbRadius
                    )
                thumbColor = getColor(R.styleable.GradientProgressBar_thumbColor,thumbColor)
                max = getInt(R.styleable.GradientProgressBar_max,max)
                progress =
                    getInt(R.styleable.GradientProgressBar_progress,progress)
                // The gradient attribute references an int-array resource; -1 marks it as unset,
                // leaving the default two colors.
                val res =
                    getResourceId(R.styleable.GradientProgressBar_gradient, -1)
                if (res != -1) {
                    gradientColors = context.resources.getIntArray(res)
                }
                recycle()
            }

        trackPaint.color = trackColor
        thumbPaint.color = thumbColor
    }

    //<editor-fold desc="Setter">
    fun setTrackColor(color: Int) {
        trackColor = color
        trackPaint.color = color
        invalidate()
    }

    fun setGradientColors(colors: IntArray) {
        // LinearGradient needs at least two colors, so shorter arrays are ignored without a
        // redraw.
        if (colors.size < 2) return
        gradientColors = colors
        val shader = LinearGradient(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.top,
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
        progressPaint.shader = shader
        invalidate()
    }

    fun setRadius(px: Float) {
        radius = px
        invalidate()
    }

    fun setThumbRadius(radiusPx: Float) {
        thumbRadius = radiusPx
        invalidate()
    }

    fun setThumbColor(color: Int) {
        thumbColor = color
        thumbPaint.color = color
        invalidate()
    }

    fun setMax(max: Int) {
        // Keeping max at least 1 stops onDraw from dividing by zero after this setter.
        this.max = if (max < 1) 1 else max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = AppUtils.clampToRange(progress, max)
        invalidate()
    }
    //</editor-fold>

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRoundRect(bounds, radius, radius, trackPaint)
        // Fraction of the width filled: progress 30 with max 100 on a 200 px wide view puts the
        // fill's right edge at 60 px.
        val progressPer = progress.toFloat() / max
        val progressBound =
            RectF(0f, 0f, bounds.width() * progressPer, bounds.bottom)
        canvas.drawRoundRect(progressBound, radius, radius, progressPaint)
        // At zero progress the thumb's center is at x 0, so its left half lies outside the view.
        canvas.drawCircle(progressBound.right, this.height / 2f, thumbRadius, thumbPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Kotlin index-set syntax for RectF.set, making bounds cover the whole view from the
        // origin.
        bounds[0f, 0f, this.width.toFloat()] = this.height.toFloat()

        val shader = LinearGradient(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.top,
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
        progressPaint.shader = shader
    }
}
