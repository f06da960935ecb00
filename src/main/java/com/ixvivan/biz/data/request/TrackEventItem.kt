package com.ixvivan.biz.data.request

/** 事件项 */
data class TrackEventItem(
    val eventId: String,
    val eventType: String,
    val eventTime: String,
    val eventTimeMs: Long,
    val seq: Long,
    val properties: Map<String, Any>? = null
)
