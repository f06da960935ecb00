// Stand-in for material's private BottomSheetDialog.EdgeToEdgeCallback under the build's name: a pass to it.
package bottomsheet

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

class BottomSheetInsetHandler(sheet: View, insets: WindowInsetsCompat) : BottomSheetCallback() {
    private val edgeToEdge = Class.forName("com.google.android.material.bottomsheet.BottomSheetDialog\$EdgeToEdgeCallback")
        .getDeclaredConstructor(View::class.java, WindowInsetsCompat::class.java).apply { isAccessible = true }.newInstance(sheet, insets) as BottomSheetCallback
    var window: Window? = null
        private set

    fun attachWindow(window: Window?) {
        this.window = window
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) = edgeToEdge.onStateChanged(bottomSheet, newState)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = edgeToEdge.onSlide(bottomSheet, slideOffset)
}
