// Stand-in for the Kuaishou ad SDK's (com.kwad, not served) log prefix.
package com.kwad.sdk

object SdkPrefix {
    @JvmStatic
    fun get() = "ksad"
}
