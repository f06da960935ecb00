/*
 * Receives the result of a full-screen preload and updates the scheduler's shared state, clearing
 * loading and the pending timeout in both cases. A successful load is added to the end of the
 * cache, and the next load is requested. An error is passed to failPending.
 */
package ad.scheduler

import com.bytedance.sdk.openadsdk.TTClientBidding
import com.ixvivan.advertising.core.FullscreenAdScheduler
import com.ixvivan.advertising.core.LoadCallback
import logging.AppLogger

/** 全屏广告预加载回调：成功时入缓存并继续调度，失败时通知等待请求。 */
class FullscreenAdLoadCallback(private val scheduler: FullscreenAdScheduler) : LoadCallback {

    override fun onAdLoaded(ad: TTClientBidding) {
        // Clearing loading and the timeout before the ad is cached keeps the timeout from failing
        // a waiter after this load has succeeded.
        scheduler.loading = false
        scheduler.handler.removeCallbacks(scheduler.loadTimeoutTask)
        scheduler.cache.add(CachedAd2(ad, System.currentTimeMillis()))
        AppLogger.AdLog.info("FullscreenAdScheduler(${scheduler.kind.adType()}): 加载成功入缓存 ${FullscreenAdScheduler.describeEcpm(scheduler, scheduler.kind.getShowInfo(ad))}，当前缓存量: ${scheduler.cache.size}/${scheduler.maxCacheSize} codeId=${scheduler.slotConfig.codeId}")
        // onLoadFinished runs before requestLoad, so a load for the next ad starts only after it
        // returns.
        scheduler.onLoadFinished()
        scheduler.requestLoad()
    }

    override fun onError(code: Int, errorMsg: String) {
        scheduler.loading = false
        scheduler.handler.removeCallbacks(scheduler.loadTimeoutTask)
        AppLogger.AdLog.warn("FullscreenAdScheduler(${scheduler.kind.adType()}): 预加载失败 -> $errorMsg codeId=${scheduler.slotConfig.codeId}")
        // The SDK's own error code and message reach the oldest waiting request unchanged.
        scheduler.failPending(code, errorMsg)
    }
}
