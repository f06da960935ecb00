// Stand-in for the weather SDK's (com.qweather.sdk, not served) source of the token each request sends.
package com.qweather.sdk

fun interface TokenGenerator {
    fun generator(): String?
}
