/*
 * Stores debug overrides as strings in KV storage and applies them onto a loaded AppConfigData.
 * Any override holding an empty string is inactive, and setters write straight to storage, so
 * values stay until changed. applyTo changes the given config in place: audit status first, then
 * ad switches chosen by operation name, then splash switches matched by position. hasAnyOverride
 * and reset both cover the same seven keys plus MAX_SPLASH_SLOTS splash keys, so a new key must be
 * added to both and to applyTo.
 */
package com.ixvivan.biz.data

import com.ixvivan.common.utils.KV

object XHDebugConfig {

    private const val KEY_AUDIT = "dbg_audit"
    private const val KEY_CHANNEL = "dbg_channel"
    private const val KEY_ALL = "dbg_ad_all"
    private const val KEY_INTER = "dbg_ad_inter"
    private const val KEY_BANNER = "dbg_ad_banner"
    private const val KEY_REWARD = "dbg_ad_reward"
    private const val KEY_NATIVE = "dbg_ad_native"
    private const val KEY_SPLASH_PRE = "dbg_splash_"
    /**
     * reset never clears this flag, so the panel-shown state survives a reset of all overrides.
     */
    private const val KEY_PANEL_SHOWN = "dbg_panel_shown"

    /** 审核状态覆盖：1=已上线，其他值=审核中，空=不覆盖 */
    var auditOverride: String
        get() = KV.getString(KEY_AUDIT, "") as String
        set(v) = KV.putString(KEY_AUDIT, v)

    /** 渠道覆盖：空=不覆盖 */
    var channelOverride: String
        get() = KV.getString(KEY_CHANNEL, "") as String
        set(v) = KV.putString(KEY_CHANNEL, v)

    /** 全局广告开关覆盖：空=不覆盖 */
    var allAdOverride: String
        get() = KV.getString(KEY_ALL, "") as String
        set(v) = KV.putString(KEY_ALL, v)

    /** 插屏广告开关覆盖：空=不覆盖 */
    var interAdOverride: String
        get() = KV.getString(KEY_INTER, "") as String
        set(v) = KV.putString(KEY_INTER, v)

    /** Banner广告开关覆盖：空=不覆盖 */
    var bannerAdOverride: String
        get() = KV.getString(KEY_BANNER, "") as String
        set(v) = KV.putString(KEY_BANNER, v)

    /** 激励广告开关覆盖：空=不覆盖 */
    var rewardAdOverride: String
        get() = KV.getString(KEY_REWARD, "") as String
        set(v) = KV.putString(KEY_REWARD, v)

    /** 原生广告开关覆盖：空=不覆盖 */
    var nativeAdOverride: String
        get() = KV.getString(KEY_NATIVE, "") as String
        set(v) = KV.putString(KEY_NATIVE, v)

    /** 是否已弹出过调试面板 */
    var hasShownPanel: Boolean
        get() = KV.getBoolean(KEY_PANEL_SHOWN, false)
        set(v) = KV.putBoolean(KEY_PANEL_SHOWN, v)

    /** 每个开屏槽位开关覆盖：空=不覆盖；index 从 0 开始，对应键 dbg_splash_{index + 1} */
    fun getSplashOverride(index: Int): String = KV.getString("${KEY_SPLASH_PRE}${index + 1}", "") as String
    /**
     * Uses the same index + 1 key mapping as the getter, so the two must change together or
     * written values would be read back from another key.
     */
    fun setSplashOverride(index: Int, value: String) = KV.putString("${KEY_SPLASH_PRE}${index + 1}", value)

    /** 最多支持的开屏槽位数量 */
    const val MAX_SPLASH_SLOTS = 2

    /** 是否有任何覆盖项有效 */
    fun hasAnyOverride(): Boolean =
        listOf(auditOverride, allAdOverride, interAdOverride, bannerAdOverride,
            rewardAdOverride, nativeAdOverride, channelOverride).any { it.isNotEmpty() } ||
            (0 until MAX_SPLASH_SLOTS).any { getSplashOverride(it).isNotEmpty() }

    /**
     * 重置所有覆盖项（包含每个开屏槽位覆盖）。
     */
    fun reset() {
        // Writing an empty string is enough to clear an override, because every reader treats
        // empty as "no override".
        auditOverride = ""
        allAdOverride = ""
        interAdOverride = ""
        bannerAdOverride = ""
        rewardAdOverride = ""
        nativeAdOverride = ""
        channelOverride = ""
        for (i in 0 until MAX_SPLASH_SLOTS) setSplashOverride(i, "")
    }

    /**
     * 将覆盖值直接应用到传入的 [AppConfigData] 上。
     */
    fun applyTo(config: AppConfigData) {
        // 审核状态
        if (auditOverride.isNotEmpty()) {
            // Only the exact value "1" gives "ONLINE"; any other non-empty value, such as "0" or
            // "yes", gives "AUDITING".
            config.appStatus = if (auditOverride == "1") "ONLINE" else "AUDITING"
        }

        // Sets both organic and paid status on every switch with the given operation; an empty
        // value, or no matching switch, leaves config unchanged.
        fun force(operation: String, value: String) {
            if (value.isEmpty()) return
            config.adSwitches.filter { it.operation == operation }.forEach {
                it.organicStatus = value
                it.paidStatus = value
            }
        }

        // "ad_all" only changes switches whose operation is literally "ad_all"; here it does not
        // spread to the other ad types.
        force("ad_all", allAdOverride)
        force("interstitial", interAdOverride)
        force("banner", bannerAdOverride)
        force("rewarded_video", rewardAdOverride)
        force("native", nativeAdOverride)

        // 开屏多槽位覆盖：逐槽位修改对应位置的 AdSwitches
        val splashSwitches = config.adSwitches.filter { it.operation == "splash_ad" }
        // A third or later "splash_ad" entry is never overridden.
        for (i in 0 until MAX_SPLASH_SLOTS) {
            val v = getSplashOverride(i)
            if (v.isNotEmpty()) {
                splashSwitches.getOrNull(i)?.let {
                    it.organicStatus = v
                    it.paidStatus = v
                }
            }
        }
    }
}
