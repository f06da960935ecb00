// Stand-in for GDT's unified banner view and its listener (com.qq.e, not served).
package com.qq.e.ads.banner2

import com.qq.e.comm.util.AdError

/**
 * An interface here, where the GDT SDK has a view class.
 */
interface UnifiedBannerView {
    fun getECPM(): Int
    fun getECPMLevel(): String?
}

interface UnifiedBannerADListener {
    fun onNoAD(adError: AdError?)
    fun onADReceive()
    fun onADExposure()
    fun onADClosed()
    fun onADClicked()
    fun onADLeftApplication()
}
