package com.evbevel.liangjing.api

/**
 * @des 网络请求
 */
interface Api {
}
