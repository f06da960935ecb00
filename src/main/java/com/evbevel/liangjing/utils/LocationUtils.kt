/*
 * Declares the callback that delivers a resolved longitude, latitude and city.
 */
package com.evbevel.liangjing.utils

/**
 * 位置工具类，用于获取用户当前位置信息
 */
class LocationUtils {

    // 回调接口，用于返回位置结果
    interface LocationCallback {
        fun onLocationResolved(longitude: Double, latitude: Double, city: String)
    }
}
