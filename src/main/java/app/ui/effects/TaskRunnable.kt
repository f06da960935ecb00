/*
 * Runs one deferred action chosen by kind. Kind 0 raises a loading BaseWebView's progress to at
 * least value, so 60 with value 40 stays 60, then reports it to loadListener. Kind 1 reports a
 * font retrieval failure with code value, and any other kind passes value to the side sheet only
 * when p yields a view.
 */
package app.ui.effects

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.sidesheet.SideSheetBehavior
import com.ixvivan.biz.widget.BaseWebView
import kotlin.math.max

// kind selects how target is cast and which action runs
class TaskRunnable(val target: Any, val value: Int, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { val v = target as BaseWebView; if (v.isLoading) { v.progress = max(v.progress, value); v.loadListener?.onProgressChanged(v.progress) } }
            1 -> (target as ResourcesCompat.FontCallback).onFontRetrievalFailed(value)
            else -> { @Suppress("UNCHECKED_CAST") val sideSheetBehavior = target as SideSheetBehavior<View>; sideSheetBehavior.p.get()?.let { sideSheetBehavior.i(it, value, false) } }
        }
    }
}
