/*
 * The contract one network's embedded ad format fulfils so that a scheduler can drive it. The
 * scheduler uses the ad only as an Any? to show, describe and destroy it, and load results come
 * back through LoadCallback.
 */
package com.ixvivan.advertising.core

import adinfo.AdShowInfo
import ad.scheduler.AdConfig
import android.app.Application
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.util.AdEventListener

/** 一种嵌入式广告（信息流 / 开屏）在某个广告网络上的加载、渲染与销毁。 */
interface EmbeddedAdKind {
    fun adType(): String
    fun load(application: Application, config: AdConfig, callback: LoadCallback)
    fun isExpress(ad: Any?): Boolean
    fun show(ad: Any?, activity: FragmentActivity, container: FrameLayout, listener: AdEventListener)
    fun getShowInfo(ad: Any?): AdShowInfo?
    fun destroy(ad: Any?)
}
