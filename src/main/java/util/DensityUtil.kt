/*
 * dpToPx rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, plus 0.5, so 28.
 */
package util

import android.content.res.Resources

/** dp to pixels on the current screen's density. */
object DensityUtil {
    @JvmStatic
    fun scale(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Int): Int = (scale(dp.toFloat()) + 0.5f).toInt()
}
