/*
 * Holds one cached ad together with the time it was loaded; toString labels it "CachedAd".
 */
package ad.scheduler

/** 缓存中的广告及其加载时间。 */
data class CachedAd2(
    val ad: Any?, val loadTime: Long
) {
    override fun toString(): String = "CachedAd(ad=$ad, loadTime=$loadTime)"
}
