// Stand-in for the Kuaishou ad SDK's (com.kwad, not served) logger: Android's log.
package com.kwad.sdk.core.log

import android.util.Log

object Logger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
