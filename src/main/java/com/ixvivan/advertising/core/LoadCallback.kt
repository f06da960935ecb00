/*
 * Receives what an ad kind's load produced: either the loaded ad or an error code with its
 * message.
 */
package com.ixvivan.advertising.core

import com.bytedance.sdk.openadsdk.TTClientBidding

/** 广告网络加载一条广告的结果。 */
interface LoadCallback {
    fun onAdLoaded(ad: TTClientBidding)
    fun onError(code: Int, errorMsg: String)
}
