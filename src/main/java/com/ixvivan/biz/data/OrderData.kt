package com.ixvivan.biz.data

/** One order of the user. status "0" is unpaid; refundStatus "0" means no refund. */
data class OrderData(
    val orderNo: String? = null,
    val productName: String? = null,
    val createTime: String? = null,
    val money: Double = 0.0,
    val status: String? = null,
    val statusDesc: String? = null,
    val refundStatus: String? = null,
    val refundStatusDesc: String? = null,
)
