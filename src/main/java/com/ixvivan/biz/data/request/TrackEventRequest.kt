package com.ixvivan.biz.data.request

/**
 * 埋点事件上报请求体
 */
data class TrackEventRequest(
    val deviceModel: String,
    val osVersion: String,
    val events: List<TrackEventItem>
)
