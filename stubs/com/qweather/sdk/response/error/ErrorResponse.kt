// Stand-in for the weather SDK's (com.qweather.sdk, not served) error reply: the service's error
// status, title and detail.
package com.qweather.sdk.response.error

class ErrorResponse {
    var error: Error? = null

    class Error(var status: Int = 0, var title: String? = null, var detail: String? = null)

    companion object {
        @JvmStatic
        fun tooManyRequests() = ErrorResponse().apply { error = Error(429, "Too Many Requests") }
    }
}
