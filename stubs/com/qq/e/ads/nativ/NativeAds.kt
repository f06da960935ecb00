// Stand-in for GDT's native ad listeners, express ad view and unified ad data (com.qq.e, not served).
package com.qq.e.ads.nativ

import com.qq.e.comm.util.AdError

/**
 * An empty interface here, where the GDT SDK has a FrameLayout subclass.
 */
interface NativeExpressADView

interface NativeUnifiedADData

interface NativeADUnifiedListener {
    fun onADLoaded(list: List<NativeUnifiedADData>?)
    fun onNoAD(adError: AdError?)
}

interface NativeExpressMediaListener {
    fun onVideoInit(view: NativeExpressADView?)
    fun onVideoLoading(view: NativeExpressADView?)
    fun onVideoReady(view: NativeExpressADView?, duration: Long)
    fun onVideoStart(view: NativeExpressADView?)
    fun onVideoPause(view: NativeExpressADView?)
    fun onVideoComplete(view: NativeExpressADView?)
    fun onVideoError(view: NativeExpressADView?, adError: AdError?)
    fun onVideoPageOpen(view: NativeExpressADView?)
    fun onVideoPageClose(view: NativeExpressADView?)
    fun onVideoCached(view: NativeExpressADView?)
}
