// Stand-in for the fling interpolator that QMUI's nested-scroll flingers name (interpolator.*, not served): QMUI's quintic one.
package interpolator

import android.view.animation.Interpolator
import com.qmuiteam.qmui.QMUIInterpolatorStaticHolder

class ScrollInterpolator(base: Interpolator) : Interpolator by base

object Interpolators {
    @JvmField val FLING = ScrollInterpolator(QMUIInterpolatorStaticHolder.QUNITIC_INTERPOLATOR)
}
