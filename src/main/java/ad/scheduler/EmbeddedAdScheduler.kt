/*
 * Keeps a bounded cache of preloaded embedded ads, a queue of pages waiting for an ad, and the ad
 * currently bound to each container. show() uses the oldest unexpired cached ad or queues the
 * request, then calls requestLoad(), which runs at most one load at a time under a 15000 ms
 * timeout. Load failures and the timeout go through failPending(), which fails the oldest waiting
 * request whose page is still alive. showInContainer() records each ad in containerAds before
 * showing it, and EmbeddedAdListener checks that record to drop callbacks from replaced ads.
 */
package ad.scheduler

import adinfo.AdShowInfo
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.common.AdCallbackHolder
import app.util.AdEventListener
import com.ixvivan.advertising.core.EmbeddedAdKind
import com.ixvivan.advertising.core.EmbeddedLoadCallback
import java.util.LinkedList
import java.util.WeakHashMap
import kotlin.math.max
import logging.AppLogger

/**
 * 嵌入式广告调度器（[EmbeddedAdKind]）：
 * - 维护预加载缓存与等待请求，并把广告展示到 container 中，回调经 [EmbeddedAdListener] 转发。
 */
class EmbeddedAdScheduler(
    val slotConfig: AdConfig,
    val kind: EmbeddedAdKind
) {
    /**
     * True while a load is running; it keeps requestLoad from starting a second load.
     */
    var loading = false
    /**
     * Must be set before loading can start, because requestLoad returns silently while it is null.
     */
    var application: Application? = null
    /**
     * A preloadCount of 0 or less still gives a cache size of 1.
     */
    val maxCacheSize = max(1, slotConfig.preloadCount)
    /**
     * Expiry is strict: with expireMs = 30000, an ad loaded at t=0 is still usable at t=30000 and
     * is destroyed at t=30001.
     */
    val cacheTtl = slotConfig.expireMs
    val cache = LinkedList<Any?>()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This runs 15000 ms after a load starts. If loading is still true by then, loading is reset
     * and the oldest pending request fails with code -1.
     */
    val loadTimeoutTask = Runnable {
        if (loading) {
            loading = false
            AppLogger.AdLog.warn("EmbeddedAdScheduler(${kind.adType()}): 加载超时 codeId=${slotConfig.codeId}")
            failPending(-1, "load timeout")
        }
    }

    companion object {
        /** ecpm/sdk/slot 格式化：showInfo 为 null 时返回 "ecpm=null"。 */
        @JvmStatic
        fun describeEcpm(scheduler: EmbeddedAdScheduler, showInfo: AdShowInfo?): String =
            if (showInfo == null) "ecpm=null"
            else "ecpm=${showInfo.ecpm} sdk=${showInfo.sdkName} slot=${showInfo.slotId}"
    }

    /**
     * Keyed by container, so each container has at most one waiting request. The insertion order
     * decides which request failPending fails first.
     */
    val pendingRequests = LinkedHashMap<Any, PendingRequest>()
    /**
     * The ad currently bound to each container. EmbeddedAdListener compares against it to detect
     * stale callbacks.
     */
    val containerAds = HashMap<FrameLayout, AdRequest>()
    /**
     * Weakly keyed by activity, so an entry does not keep a page alive. Only the presence of a key
     * is checked, to register the observer once per page.
     */
    val containerRefs = WeakHashMap<Any, Any?>()

    fun requestLoad() {
        val app = application ?: return
        // Loads only while the cache is below maxCacheSize and no load is running. For example,
        // with maxCacheSize 2 and 2 ads cached, nothing starts.
        if (cache.size < maxCacheSize && !loading) {
            loading = true
            // Any earlier timeout is cancelled first, so only one timeout is pending for the
            // current load.
            mainHandler.removeCallbacks(loadTimeoutTask)
            mainHandler.postDelayed(loadTimeoutTask, 15000)
            AppLogger.AdLog.info("EmbeddedAdScheduler(${kind.adType()}): 发起加载，当前缓存量: ${cache.size}/$maxCacheSize codeId=${slotConfig.codeId}")
            kind.load(
                app,
                slotConfig,
                EmbeddedLoadCallback(this)
            )
        }
    }

    /** 取最早加入的等待请求回调失败；仍有等待请求时继续发起加载。 */
    fun failPending(code: Int, message: String) {
        // Pages that are destroyed or finishing are purged first, so the failure below goes to a
        // page that can still handle it.
        removeDestroyed()
        val entry = pendingRequests.entries.firstOrNull() ?: return
        pendingRequests.remove(entry.key)
        val pending = entry.value
        pending.listener.onLoadFail(code, message)
        AdCallbackHolder.callback?.onRenderFail(kind.adType(), slotConfig.codeId, message)
        // After one failure, the remaining waiters get a fresh load attempt instead of all failing
        // together.
        if (pendingRequests.isNotEmpty()) requestLoad()
    }

    fun removeDestroyed() {
        // The explicit iterator allows removal during the loop without a
        // ConcurrentModificationException.
        val iterator = pendingRequests.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val pending = entry.value
            val activity = pending.activity
            // A page counts as gone once it is finishing, even before its lifecycle reaches
            // DESTROYED.
            if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED || activity.isFinishing) {
                iterator.remove()
                AppLogger.AdLog.info("EmbeddedAdScheduler(${kind.adType()}): 等待请求页面已销毁，移除 codeId=${slotConfig.codeId}")
                pending.listener.onLoadFail(-1, "activity destroyed")
                AdCallbackHolder.callback?.onRenderFail(kind.adType(), slotConfig.codeId, "activity destroyed")
            }
        }
    }

    /**
     * 页面请求在 container 中展示广告：有未过期的缓存广告则直接展示，否则登记为等待请求；随后补足缓存。
     * 每个页面首次请求时注册 [HostDestroyObserver]，页面销毁时清理它的请求与广告。
     */
    fun show(activity: FragmentActivity, container: FrameLayout, listener: AdEventListener) {
        if (!containerRefs.containsKey(activity)) {
            containerRefs[activity] = HostDestroyObserver(this, activity).also { activity.lifecycle.addObserver(it) }
        }
        val now = System.currentTimeMillis()
        // Ads are polled from the head, oldest first. Expired ones are destroyed until a fresh one
        // is found or the cache is empty.
        var cached = cache.poll() as CachedAd?
        while (cached != null && now - cached.loadTime > cacheTtl) {
            kind.destroy(cached.ad)
            cached = cache.poll() as CachedAd?
        }
        if (cached != null) showInContainer(activity, cached.ad, container, listener)
        else pendingRequests[container] = PendingRequest(activity, container, listener)
        // Runs on both paths, so the cache is refilled after an ad is taken and a load starts for
        // a new waiter.
        requestLoad()
    }

    /**
     * 统一 show 入口。非 Express 广告（[EmbeddedAdKind.isExpress] == false）直接回调失败并销毁；
     * 否则销毁该 container 上的旧广告，绑定新广告并展示。
     */
    fun showInContainer(
        activity: FragmentActivity,
        ad: Any?,
        container: FrameLayout,
        listener: AdEventListener
    ) {
        // A non-Express ad is reported to the caller as a load failure, and the container's
        // current ad is left untouched.
        if (!kind.isExpress(ad)) {
            AppLogger.AdLog.warn("EmbeddedAdScheduler(${kind.adType()}): 广告不支持渲染(非 Express)，丢弃 codeId=${slotConfig.codeId}")
            listener.onLoadFail(-1, "non-express ad not supported")
            AdCallbackHolder.callback?.onRenderFail(kind.adType(), slotConfig.codeId, "non-express ad not supported")
            kind.destroy(ad)
            return
        }
        // The previous ad on this container is destroyed before it is replaced. Its callbacks then
        // fail the identity check in EmbeddedAdListener.
        containerAds.remove(container)?.let { kind.destroy(it.ad) }
        // The new ad is recorded before kind.show runs, so callbacks fired during show already
        // match the current entry.
        containerAds[container] = AdRequest(ad, listener)
        EmbeddedAdListener(this, container, ad, listener).let { cb ->
            kind.show(ad, activity, container, cb)
        }
    }
}
