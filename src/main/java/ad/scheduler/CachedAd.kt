package ad.scheduler

import com.bytedance.sdk.openadsdk.TTClientBidding

/**
 * Holds a possibly null ad together with the load time the caller supplies.
 */
data class CachedAd(
    val ad: TTClientBidding?,
    val loadTime: Long,
)
