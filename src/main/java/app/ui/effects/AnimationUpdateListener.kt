/*
 * Forwards each ValueAnimator frame to one target chosen by kind. Most branches read animatedValue
 * as a Float and push it into a progress, alpha or shape setter; kind 4 hands the whole animator
 * to WebProgressView.updateProgress, and kind 6 uses animatedFraction to fade a DrawerLayout
 * scrim. A target of the wrong class, or a value that is not a Float, fails its cast with
 * ClassCastException.
 */
package app.ui.effects

import android.animation.ValueAnimator
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.animation.AnimationUtils
import scrim.ScrimColors
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.g_2
import com.ixvivan.biz.widget.WebProgressView
import progress.ProgressItem
import app.input.ActionDelegate

// kind selects how target is cast and what the animated value drives
class AnimationUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> (target as WebProgressView).also { it.progress = animator.animatedValue as Float; it.invalidate() }
            1 -> { val v = animator.animatedValue as Float; val layout = target as ClippableRoundedCornerLayout; layout.a(layout.left, layout.top, layout.right, layout.bottom, v) }
            2 -> { val v = animator.animatedValue as Float; (target as DrawerArrowDrawable).setProgress(v) }
            3 -> (target as g_2).a(animator.animatedValue as Float)
            4 -> WebProgressView.updateProgress(target as WebProgressView, animator)
            // The paint alpha is scaled to 0–255, so a value of 0.5 gives (255 * 0.5).toInt() =
            // 127, while alphaFraction keeps the raw float.
            5 -> (target as ProgressItem).also { val v = animator.animatedValue as Float; it.paint.setAlpha((255 * v).toInt()); it.alphaFraction = v }
            // The scrim alpha moves from ScrimColors.start toward 0 as the fraction goes from 0 to
            // 1: with a start of 200, fraction 0.5 gives 200 + round(0.5 × -200) = 100, applied to
            // the fixed base colour.
            6 -> (target as DrawerLayout).setScrimColor(ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.lerp(ScrimColors.start, 0, animator.animatedFraction)))
            else -> (target as ActionDelegate).also { val v = animator.animatedValue as Float; it.contentView.setAlpha(v) }
        }
    }
}
