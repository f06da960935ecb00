/*
 * The contract one network's full-screen ad format fulfils for FullscreenAdScheduler. load reports
 * through LoadCallback, show reports to a BaseAppHelper, and ads pass through as Any?.
 */
package com.ixvivan.advertising.core

import adinfo.AdShowInfo
import ad.scheduler.AdConfig
import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.util.BaseAppHelper

/** 一种全屏广告（插屏 / 激励）在某个广告网络上的加载、展示与销毁。 */
interface FullscreenAdKind {
    fun adType(): String
    fun load(application: Application, config: AdConfig, callback: LoadCallback)
    fun show(ad: Any?, activity: FragmentActivity, listener: BaseAppHelper)
    fun getShowInfo(ad: Any?): AdShowInfo?
    fun destroy(ad: Any?)
}
