/*
 * Every method defaults to a no-op, so an implementation overrides only the events it wants to
 * count.
 */
package app.common

import adinfo.AdShowInfo

/** 全局广告事件回调（统计用）：宿主设置 [callback] 后，各调度器在每个广告事件上通知它。 */
interface AdCallbackHolder {
    fun onShow(type: String, codeId: String, showInfo: AdShowInfo?) {}
    fun onAdClick(type: String, codeId: String) {}
    fun onAdClose(type: String, codeId: String) {}
    fun onRenderSuccess(type: String, codeId: String) {}
    fun onRenderFail(type: String, codeId: String, message: String) {}
    fun onVideoEnd(type: String, codeId: String) {}
    fun onReward(type: String, codeId: String) {}
    fun onSuccess(result: oauth.OauthResultBuilder) {}

    /**
     * callback is one process-wide slot. It stays null until set, and a later assignment replaces
     * the earlier listener.
     */
    companion object {
        @JvmStatic
        var callback: AdCallbackHolder? = null
    }
}
