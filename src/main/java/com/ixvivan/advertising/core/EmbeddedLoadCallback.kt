/*
 * Ends one preload started by EmbeddedAdScheduler and updates that scheduler's state directly: the
 * loading flag, the timeout task, the cache and the waiting requests.
 */
package com.ixvivan.advertising.core

import ad.scheduler.CachedAd
import ad.scheduler.EmbeddedAdScheduler
import com.bytedance.sdk.openadsdk.TTClientBidding
import logging.AppLogger

/** 嵌入式广告预加载回调：成功时先交给最早的等待请求，否则入缓存，并继续调度；失败时通知等待请求。 */
class EmbeddedLoadCallback(private val scheduler: EmbeddedAdScheduler) : LoadCallback {

    override fun onAdLoaded(ad: TTClientBidding) {
        // Clearing the flag and cancelling the timeout come first. This lets requestLoad at the
        // end start another load, and it stops the timeout task from acting on a load that has
        // already finished.
        scheduler.loading = false
        scheduler.mainHandler.removeCallbacks(scheduler.loadTimeoutTask)
        scheduler.removeDestroyed()
        val pending = scheduler.pendingRequests.entries.firstOrNull()
        AppLogger.AdLog.info("EmbeddedAdScheduler(${scheduler.kind.adType()}): 加载成功 ${EmbeddedAdScheduler.describeEcpm(scheduler, scheduler.kind.getShowInfo(ad))} 等待请求: ${scheduler.pendingRequests.size} codeId=${scheduler.slotConfig.codeId}")
        if (pending == null) {
            // The ad is stored with the time it arrived, so its age can be judged later.
            scheduler.cache.add(CachedAd(ad, System.currentTimeMillis()))
        } else {
            scheduler.pendingRequests.remove(pending.key)
            scheduler.showInContainer(pending.value.activity, ad, pending.value.container, pending.value.listener)
        }
        // This runs on both branches, so a new load can start whether the ad was cached or handed
        // straight to a page.
        scheduler.requestLoad()
    }

    override fun onError(code: Int, errorMsg: String) {
        scheduler.loading = false
        scheduler.mainHandler.removeCallbacks(scheduler.loadTimeoutTask)
        AppLogger.AdLog.warn("EmbeddedAdScheduler(${scheduler.kind.adType()}): 预加载失败 -> $errorMsg codeId=${scheduler.slotConfig.codeId}")
        // No new load is requested on error; the waiting requests are handled by failPending.
        scheduler.failPending(code, errorMsg)
    }
}
