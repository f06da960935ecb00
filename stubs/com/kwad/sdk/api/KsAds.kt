// Stand-in for the Kuaishou ad SDK's ad types (com.kwad, not served): the listener setters and the draw view that TaskRunnable calls.
package com.kwad.sdk.api

import android.content.Context
import android.view.View

/**
 * The SDK's setters take typed listeners, where any object passes here.
 */
interface KsFullScreenVideoAd {
    fun setFullScreenVideoAdInteractionListener(listener: Any?)
}

interface KsInterstitialAd {
    fun setAdInteractionListener(listener: Any?)
}

interface KsDrawAd {
    fun getDrawView(context: Context): View?
}
