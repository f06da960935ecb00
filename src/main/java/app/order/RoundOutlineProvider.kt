/*
 * Gives a view a rounded-rectangle outline spanning its full current size, recomputed on every
 * getOutline call.
 */
package app.order

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import util.DensityUtil

/**
 * 圆角裁剪轮廓提供者。
 *
 * mode=1：半径先经 DensityUtil.scale 换算
 * 其余 mode：直接使用传入 radius
 */
class RoundOutlineProvider(
    private val radius: Float,
    private val mode: Int,
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        when (mode) {
            // Bounds come from view.width and view.height at call time, so a view not yet measured
            // gets a 0×0 outline.
            1 -> outline.setRoundRect(0, 0, view.width, view.height, DensityUtil.scale(radius))
            else -> outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
