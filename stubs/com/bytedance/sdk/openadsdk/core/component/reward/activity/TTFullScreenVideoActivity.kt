// Stand-in for Pangle's full-screen video activity (com.bytedance, not served): its once-only flag ab_2, tracked event dk_2 and value e_3, and the constant j.
package com.bytedance.sdk.openadsdk.core.component.reward.activity

import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean

open class TTFullScreenVideoActivity : Activity() {
    @JvmField val ab_2 = AtomicBoolean()
    @JvmField var dk_2: String? = null
    @JvmField var e_3 = 0

    companion object {
        const val j = 0
    }
}
