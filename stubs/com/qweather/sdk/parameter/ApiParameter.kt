// Stand-in for the weather SDK's (com.qweather.sdk, not served) base of request parameters: the
// query a request sends.
package com.qweather.sdk.parameter

abstract class ApiParameter {
    protected val query = LinkedHashMap<String, String>()

    fun toMap(): Map<String, String> = query
}
