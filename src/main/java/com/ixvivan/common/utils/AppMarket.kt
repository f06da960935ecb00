package com.ixvivan.common.utils

/**
 * 应用市场信息
 */
data class AppMarket(
    val name: String,          // 应用市场名称
    val packageName: String,  // 包名
    val scheme: String,        // Intent scheme
    val webUrl: String         // 网页版 URL 前缀
)
