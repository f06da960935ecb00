// Stand-in for GDT's reward video ad and its listener (com.qq.e, not served).
package com.qq.e.ads.rewardvideo

import com.qq.e.comm.util.AdError

/**
 * An interface of two getters here, where the GDT SDK has a class.
 */
interface RewardVideoAD {
    fun getECPM(): Int
    fun getECPMLevel(): String?
}

interface RewardVideoADListener {
    fun onADLoad()
    fun onVideoCached()
    fun onADShow()
    fun onADExpose()
    fun onReward(map: Map<String, Any?>?)
    fun onADClick()
    fun onVideoComplete()
    fun onADClose()
    fun onError(adError: AdError?)
}
