/*
 * Wraps the caller's listener for one full-screen ad shown from a suspended coroutine. Every
 * callback is forwarded only while dismissed is false. dismissed and shown are Ref.BooleanRef
 * cells shared with the code that created this wrapper, so it sees the same flags. Closing the ad
 * sets dismissed, notifies both listeners, destroys the ad and resumes the waiting coroutine.
 */
package ad.scheduler

import android.os.Bundle
import app.common.AdCallbackHolder
import app.tracking.TrackingInfo
import app.util.BaseAppHelper
import com.ixvivan.advertising.core.FullscreenAdScheduler
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import logging.AppLogger

/** 全屏广告回调包装：关闭后不再分发任何回调；关闭时销毁广告并恢复等待中的协程。 */
class FullscreenAdListener(
    private val dismissed: Ref.BooleanRef,
    private val shown: Ref.BooleanRef,
    private val scheduler: FullscreenAdScheduler,
    private val ad: Any?,
    private val listener: BaseAppHelper,
    private val continuation: CancellableContinuation<Unit>
) : BaseAppHelper() {

    override fun onVideoError() {
        // Once the ad is closed, late callbacks from the same ad are dropped here and in every
        // other handler.
        if (dismissed.element) return
        AppLogger.AdLog.warn("FullscreenAdScheduler(${scheduler.kind.adType()}): onVideoError codeId=${scheduler.slotConfig.codeId}")
        listener.onVideoError()
        AdCallbackHolder.callback?.let { callback ->
            val type = scheduler.kind.adType()
            val codeId = scheduler.slotConfig.codeId
            scheduler.kind.getShowInfo(ad)
            // A video error is reported to the global callback as onVideoEnd, the same event used
            // for a completed video.
            callback.onVideoEnd(type, codeId)
        }
    }

    override fun onAdClick() {
        if (dismissed.element) return
        AppLogger.AdLog.info("FullscreenAdScheduler(${scheduler.kind.adType()}): onAdClick codeId=${scheduler.slotConfig.codeId}")
        listener.onAdClick()
        AdCallbackHolder.callback?.let { callback ->
            val type = scheduler.kind.adType()
            val codeId = scheduler.slotConfig.codeId
            scheduler.kind.getShowInfo(ad)
            callback.onAdClick(type, codeId)
        }
    }

    override fun onAdClose() {
        if (dismissed.element) return
        // The flag is set before anything else, so a repeated or re-entrant close returns early
        // and the ad is destroyed only once.
        dismissed.element = true
        AppLogger.AdLog.info("FullscreenAdScheduler(${scheduler.kind.adType()}): onAdClose codeId=${scheduler.slotConfig.codeId}")
        listener.onAdClose()
        AdCallbackHolder.callback?.let { callback ->
            val type = scheduler.kind.adType()
            val codeId = scheduler.slotConfig.codeId
            scheduler.kind.getShowInfo(ad)
            callback.onAdClose(type, codeId)
        }
        // The ad is destroyed only after both listeners have been notified of the close.
        scheduler.kind.destroy(ad)
        // The isActive check skips resuming a coroutine that was already cancelled or resumed,
        // which would otherwise throw.
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        if (dismissed.element) return
        AppLogger.AdLog.info("FullscreenAdScheduler(${scheduler.kind.adType()}): onRewardArrived isValid=$isRewardValid type=$rewardType codeId=${scheduler.slotConfig.codeId}")
        listener.onRewardArrived(isRewardValid, rewardType, extraInfo)
        AdCallbackHolder.callback?.let { callback ->
            val type = scheduler.kind.adType()
            val codeId = scheduler.slotConfig.codeId
            scheduler.kind.getShowInfo(ad)
            callback.onReward(type, codeId)
        }
    }

    override fun onAdShow() {
        if (dismissed.element) return
        // Records in the shared flag that the ad was actually displayed, for the code that owns
        // this wrapper.
        shown.element = true
        val showInfo = scheduler.kind.getShowInfo(ad)
        AppLogger.AdLog.info("FullscreenAdScheduler(${scheduler.kind.adType()}): onAdShow ${FullscreenAdScheduler.describeEcpm(scheduler, showInfo)} codeId=${scheduler.slotConfig.codeId}")
        listener.onAdShow()
        AdCallbackHolder.callback?.onShow(scheduler.kind.adType(), scheduler.slotConfig.codeId, showInfo)
    }

    override fun onSkip() {
        if (dismissed.element) return
        AppLogger.AdLog.info("FullscreenAdScheduler(${scheduler.kind.adType()}): onSkip codeId=${scheduler.slotConfig.codeId}")
        // A skip is passed only to the caller's listener; the global callback does not receive it.
        listener.onSkip()
    }

    /**
     * Scroll events are ignored and are not forwarded anywhere.
     */
    override fun onScroll(trackingInfo: TrackingInfo, deltaY: Float, dragOffset: Float) {}

    override fun onVideoComplete() {
        if (dismissed.element) return
        AppLogger.AdLog.info("FullscreenAdScheduler(${scheduler.kind.adType()}): onVideoComplete codeId=${scheduler.slotConfig.codeId}")
        // A completed video is reported to the global callback as onVideoEnd.
        listener.onVideoComplete()
        AdCallbackHolder.callback?.let { callback ->
            val type = scheduler.kind.adType()
            val codeId = scheduler.slotConfig.codeId
            scheduler.kind.getShowInfo(ad)
            callback.onVideoEnd(type, codeId)
        }
    }
}
