// Stand-in for GDT's splash ad and its listener (com.qq.e, not served).
package com.qq.e.ads.splash

import com.qq.e.comm.util.AdError

/**
 * An interface of two getters here, where the GDT SDK has a class.
 */
interface SplashAD {
    fun getECPM(): Int
    fun getECPMLevel(): String?
}

interface SplashADListener {
    fun onADDismissed()
    fun onNoAD(adError: AdError?)
    fun onADPresent()
    fun onADClicked()
    fun onADTick(millisUntilFinished: Long)
    fun onADExposure()
    fun onADLoaded(expireTimestamp: Long)
}
