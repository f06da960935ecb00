/*
 * Wraps the caller's listener for one embedded ad shown in one container. Each callback first
 * compares, by reference, the ad currently recorded for that container in the scheduler's
 * containerAds with this wrapper's ad. If they differ, the container was cleared or given a newer
 * ad, so the callback is stale. On a match, the callback goes to the caller's listener and then to
 * the global AdCallbackHolder callback.
 */
package ad.scheduler

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common.AdCallbackHolder
import app.util.AdEventListener
import com.ixvivan.advertising.core.EmbeddedAdKind
import logging.AppLogger

/** 嵌入式广告回调包装：忽略已被同一 container 上新广告替换的过期回调，其余转发给调用方与全局回调。 */
class EmbeddedAdListener(
    private val scheduler: EmbeddedAdScheduler,
    private val container: FrameLayout,
    private val adObject: Any?,
    private val listener: AdEventListener
) : AdEventListener() {

    override fun onShow() {
        val kind = scheduler.kind
        // A stale show is only logged: nothing is forwarded and the ad is not destroyed here.
        if (scheduler.containerAds[container]?.ad !== adObject) {
            AppLogger.AdLog.warn("EmbeddedAdScheduler(${kind.adType()}): container=${System.identityHashCode(container)} onShow 命中过期回调，忽略")
            return
        }
        AppLogger.AdLog.info("EmbeddedAdScheduler(${kind.adType()}): container=${System.identityHashCode(container)} onShow width=${container.width} height=${container.height} isShown=${container.isShown}")
        listener.onShow()
        // The global callback receives the show info from kind.getShowInfo and is skipped when
        // AdCallbackHolder.callback is null.
        AdCallbackHolder.callback?.onShow(kind.adType(), scheduler.slotConfig.codeId, kind.getShowInfo(adObject))
    }

    override fun onAdClick() {
        val kind = scheduler.kind
        // A stale click is dropped without destroying the ad, the same as a stale onShow.
        if (scheduler.containerAds[container]?.ad !== adObject) {
            AppLogger.AdLog.warn("EmbeddedAdScheduler(${kind.adType()}): container=${System.identityHashCode(container)} onClick 命中过期回调，忽略")
            return
        }
        AppLogger.AdLog.info("EmbeddedAdScheduler(${kind.adType()}): container=${System.identityHashCode(container)} onAdClick codeId=${scheduler.slotConfig.codeId}")
        listener.onAdClick()
        AdCallbackHolder.callback?.let { callback ->
            val type = kind.adType()
            val codeId = scheduler.slotConfig.codeId
            kind.getShowInfo(adObject)
            callback.onAdClick(type, codeId)
        }
    }

    override fun onAdClose() {
        val kind = scheduler.kind
        // A stale close still destroys this ad, but it leaves the container and its current entry
        // alone because they now belong to a newer ad.
        if (scheduler.containerAds[container]?.ad !== adObject) {
            AppLogger.AdLog.warn("EmbeddedAdScheduler(${kind.adType()}): container=${System.identityHashCode(container)} onClose(dislike) 命中过期回调，仅销毁旧广告")
            kind.destroy(adObject)
            return
        }
        AppLogger.AdLog.info("EmbeddedAdScheduler(${kind.adType()}): container=${System.identityHashCode(container)} onAdClose(dislike) codeId=${scheduler.slotConfig.codeId}")
        kind.getShowInfo(adObject)
        // The entry is removed first, so any later callback from this ad fails the identity check
        // and is treated as stale.
        scheduler.containerAds.remove(container)
        container.removeAllViews()
        // The container stays GONE until a later onRenderSuccess sets it back to VISIBLE.
        container.visibility = View.GONE
        kind.destroy(adObject)
        listener.onAdClose()
        AdCallbackHolder.callback?.onAdClose(kind.adType(), scheduler.slotConfig.codeId)
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, debug: Boolean) {
        val kind = scheduler.kind
        // A render that finishes after its container was rebound is discarded, and the ad is
        // destroyed so it is not left orphaned.
        if (scheduler.containerAds[container]?.ad !== adObject) {
            AppLogger.AdLog.warn("EmbeddedAdScheduler(${kind.adType()}): container=${System.identityHashCode(container)} onRenderSuccess 命中过期回调，丢弃并销毁")
            kind.destroy(adObject)
            return
        }
        // 广告 view 可能仍挂在其他父布局上，先移除再加入 container。
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            // Clears whatever the container held before, so only the new ad view remains.
            container.removeAllViews()
            AppLogger.AdLog.info("EmbeddedAdScheduler(${kind.adType()}): container=${System.identityHashCode(container)} onRenderSuccess w(dp)=$width h(dp)=$height attached=${container.isAttachedToWindow}")
            container.visibility = View.VISIBLE
            // The view is wrapped in size and centred; the width and height passed in are dp
            // values and are only logged.
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            container.addView(view, lp)
        }
        // The listener is notified even when view is null, and in that case the container is not
        // touched.
        listener.onRenderSuccess(view, width, height, debug)
        val showInfo = kind.getShowInfo(adObject)
        AppLogger.AdLog.info("EmbeddedAdScheduler(${kind.adType()}): container=${System.identityHashCode(container)} 渲染成功 ${EmbeddedAdScheduler.describeEcpm(scheduler, showInfo)} w(dp)=$width h(dp)=$height codeId=${scheduler.slotConfig.codeId}")
        AdCallbackHolder.callback?.onRenderSuccess(kind.adType(), scheduler.slotConfig.codeId)
    }

    override fun onRenderFail(view: View?, errMsg: String, errCode: Int) {
        val kind = scheduler.kind
        if (scheduler.containerAds[container]?.ad !== adObject) {
            AppLogger.AdLog.warn("EmbeddedAdScheduler(${kind.adType()}): container=${System.identityHashCode(container)} onRenderFail 命中过期回调，仅销毁旧广告 errCode=$errCode errMsg=$errMsg")
            kind.destroy(adObject)
            return
        }
        AppLogger.AdLog.warn("EmbeddedAdScheduler(${kind.adType()}): container=${System.identityHashCode(container)} onRenderFail errCode=$errCode errMsg=$errMsg")
        // Removing the entry makes later callbacks from this ad stale. The container's views and
        // visibility are left unchanged.
        scheduler.containerAds.remove(container)
        listener.onRenderFail(view, errMsg, errCode)
        AdCallbackHolder.callback?.onRenderFail(kind.adType(), scheduler.slotConfig.codeId, errMsg)
        // The ad is destroyed only after both listeners have been told about the failure.
        kind.destroy(adObject)
    }

}
