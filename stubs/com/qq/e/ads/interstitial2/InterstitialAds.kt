// Stand-in for GDT's unified interstitial ad and its listener (com.qq.e, not served).
package com.qq.e.ads.interstitial2

import com.qq.e.comm.util.AdError

/**
 * An interface of three getters here, where the GDT SDK has a class with load and show members.
 */
interface UnifiedInterstitialAD {
    fun getECPM(): Int
    fun getECPMLevel(): String?
    fun getAdPatternType(): Int
}

interface UnifiedInterstitialADListener {
    fun onADReceive()
    fun onVideoCached()
    fun onNoAD(adError: AdError?)
    fun onADOpened()
    fun onADExposure()
    fun onADClicked()
    fun onADLeftApplication()
    fun onADClosed()
    fun onRenderSuccess()
    fun onRenderFail()
}
