// Stand-in for the weather SDK's (com.qweather.sdk, not served) request limiter: the back-off state
// QWeather reads and its log.
package network

import android.util.Log

class RateLimiter {
    @JvmField var errorCount = 0
    @JvmField var logEnable = false

    fun log(message: String) {
        if (logEnable) Log.i("RateLimiter", message)
    }

    companion object {
        /** Requests are refused until this time (ms). */
        @JvmField var availableTime = 0L
    }
}
