package com.ixvivan.common.net.convert

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Single abstract method, so an implementation can be supplied as a lambda.
 */
fun interface ResponseUnwrapper {
    /**
     * 将 API 响应 JsonReader 解包为 bodyType 对应的对象。
     */
    fun unwrap(reader: JsonReader, moshi: Moshi, bodyType: Type): Any?
}
