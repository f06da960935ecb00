/*
 * Keeps a small stock of preloaded full-screen ads and a queue of pages waiting to show one, and
 * pairs them oldest first. show queues a request, and onLoadFinished gives the oldest request an
 * unexpired cached ad. requestLoad starts at most one load at a time while the cache holds fewer
 * than maxCacheSize ads; FullscreenAdLoadCallback or the timeout task ends that load. Each display
 * runs in the page's lifecycleScope and stays suspended until its listener resumes it, after which
 * a refill is requested. Nothing is loaded until application is set.
 */
package com.ixvivan.advertising.core

import ad.scheduler.ActivityAdRequest
import ad.scheduler.AdConfig
import ad.scheduler.AdTaskRunnable
import ad.scheduler.CachedAd2
import ad.scheduler.FullscreenAdListener
import ad.scheduler.FullscreenAdLoadCallback
import ad.scheduler.PredicateAdapter
import adinfo.AdShowInfo
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.common.AdCallbackHolder
import app.util.BaseAppHelper
import java.util.LinkedList
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger

/**
 * 全屏广告调度器（[FullscreenAdKind]），[ad.scheduler.EmbeddedAdScheduler] 的全屏版：
 * - 维护预加载缓存与等待请求；广告展示到关闭之间挂起，回调经 [FullscreenAdListener] 转发。
 */
class FullscreenAdScheduler(
    val slotConfig: AdConfig,
    val kind: FullscreenAdKind
) {
    var loading = false
    var application: Application? = null
    /**
     * At least one ad is always kept: preloadCount 3 gives 3, and 0 or a negative value gives 1.
     */
    val maxCacheSize = max(1, slotConfig.preloadCount)
    /**
     * An ad older than this many milliseconds when onLoadFinished runs is destroyed rather than
     * shown.
     */
    val cacheTtl = slotConfig.expireMs
    val cache = LinkedList<CachedAd2>()
    val handler = Handler(Looper.getMainLooper())
    /** Runs 15000 ms after a load starts; a load still running is reset and fails the oldest request. */
    val loadTimeoutTask: Runnable = AdTaskRunnable(this, 1)
    val pendingRequests = LinkedList<ActivityAdRequest>()

    companion object {
        /** ecpm/sdk/slot 格式化：showInfo 为 null 时返回 "ecpm=null"。 */
        @JvmStatic
        fun describeEcpm(scheduler: FullscreenAdScheduler, showInfo: AdShowInfo?): String =
            if (showInfo == null) "ecpm=null"
            else "ecpm=${showInfo.ecpm} sdk=${showInfo.sdkName} slot=${showInfo.slotId}"
    }

    fun requestLoad() {
        // Without an Application, requests can still be queued, but no load starts.
        val app = application ?: return
        // Loads happen one at a time. With 2 of 2 ads cached, or while a load is still running,
        // nothing new starts.
        if (cache.size < maxCacheSize && !loading) {
            loading = true
            // Removing any earlier post before posting again ensures only one timeout is pending.
            handler.removeCallbacks(loadTimeoutTask)
            handler.postDelayed(loadTimeoutTask, 15000)
            AppLogger.AdLog.info("FullscreenAdScheduler(${kind.adType()}): 发起加载，当前缓存量: ${cache.size}/$maxCacheSize codeId=${slotConfig.codeId}")
            kind.load(app, slotConfig, FullscreenAdLoadCallback(this))
        }
    }

    /** 页面请求展示一条全屏广告：登记为等待请求，有缓存广告时立即展示，并补足缓存。 */
    fun show(activity: FragmentActivity, listener: BaseAppHelper) {
        pendingRequests.add(ActivityAdRequest(activity, listener))
        // The cache is served before a load is requested, so a cached ad goes out at once and the
        // load then refills the slot it freed.
        onLoadFinished()
        requestLoad()
    }

    /** 把未过期的缓存广告交给最早的等待请求（已销毁页面的请求先移除）。 */
    fun onLoadFinished() {
        removeDestroyed()
        val now = System.currentTimeMillis()
        // Expired ads are destroyed as they are removed. Example: with expireMs 60000, an ad
        // loaded 60001 ms ago is dropped here and its network resources are released.
        cache.removeIf(PredicateAdapter { cached ->
            (now - (cached as CachedAd2).loadTime > cacheTtl).also { if (it) kind.destroy(cached.ad) }
        })
        // At most one request is served per call, and only if both queues are non-empty.
        if (pendingRequests.isEmpty() || cache.isEmpty()) return
        val request = pendingRequests.poll()!!
        val ad = cache.poll()!!.ad
        // The coroutine belongs to the requesting page, so destroying that page cancels the
        // suspended display along with it.
        request.activity.lifecycleScope.launch {
            val dismissed = Ref.BooleanRef()
            val shown = Ref.BooleanRef()
            // Suspends until FullscreenAdListener resumes the continuation. The two flags are
            // handed to that listener, and shown is read afterwards for the log.
            suspendCancellableCoroutine { continuation ->
                kind.show(ad, request.activity, FullscreenAdListener(dismissed, shown, this@FullscreenAdScheduler, ad, request.listener, continuation))
            }
            AppLogger.AdLog.info("FullscreenAdScheduler(${kind.adType()}): 广告结束 shown=${shown.element} codeId=${slotConfig.codeId}")
            // Because the served ad has left the cache, a refill is requested after every display.
            requestLoad()
        }
    }

    /** 取最早的等待请求回调失败；仍有等待请求时继续发起加载。 */
    fun failPending(code: Int, message: String) {
        removeDestroyed()
        // With no waiting request, the error goes nowhere.
        val request = pendingRequests.poll() ?: return
        // The page's listener receives the error, and the app-wide AdCallbackHolder callback, if
        // one is set, is told the render failed.
        request.listener.onError(code, message)
        AdCallbackHolder.callback?.onRenderFail(kind.adType(), slotConfig.codeId, message)
        // Another load is started only while someone is still waiting, so failures with an empty
        // queue do not keep reloading.
        if (pendingRequests.isNotEmpty()) requestLoad()
    }

    private fun removeDestroyed() {
        pendingRequests.removeIf(PredicateAdapter { request ->
            val activity = (request as ActivityAdRequest).activity
            // A page that is destroyed or finishing counts as gone, and its request is dropped
            // without any callback.
            activity.lifecycle.currentState == Lifecycle.State.DESTROYED || activity.isFinishing
        })
    }
}
