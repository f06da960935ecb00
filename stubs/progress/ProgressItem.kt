// Stand-in for a progress indicator's drawn part (progress.*, not served): its paint and alpha fraction.
package progress

import android.graphics.Paint

class ProgressItem {
    val paint = Paint()
    var alphaFraction = 1f
}
