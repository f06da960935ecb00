// Stand-in for the ad SDK's resource helper (com.byazt, not served): b shows the SDK drawable
// named name in view.
package com.byazt.wn

import android.content.Context
import android.widget.ImageView

object ss {
    @JvmStatic
    fun b(context: Context?, name: String, view: ImageView, size: Int) {
        val ctx = context ?: view.context
        view.setImageResource(ctx.resources.getIdentifier(name, "drawable", ctx.packageName))
    }
}
