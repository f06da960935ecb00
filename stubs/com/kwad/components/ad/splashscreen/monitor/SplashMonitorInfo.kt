// Stand-in for the Kuaishou ad SDK's (com.kwad, not served) splash report record: its status.
package com.kwad.components.ad.splashscreen.monitor

class SplashMonitorInfo {
    var status = 0
        private set

    fun setStatus(status: Int) = apply { this.status = status }
}
