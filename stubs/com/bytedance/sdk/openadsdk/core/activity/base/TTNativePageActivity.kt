// Stand-in for Pangle's landing page activity (the SDK is not served): the mute flag H, the
// context x_3 and the player F that ClickActionListener's mute toggle uses.
package com.bytedance.sdk.openadsdk.core.activity.base

import android.app.Activity
import android.content.Context

open class TTNativePageActivity : Activity() {
    @JvmField
    var H = false

    @JvmField
    var x_3: Context? = null

    lateinit var F: Player

    /** The page's video player; u mutes or unmutes it. */
    fun interface Player {
        fun u(muted: Boolean)
    }
}
