// Stand-in for the weather SDK's (com.qweather.sdk, not served) request callback.
package com.qweather.sdk

import com.qweather.sdk.response.error.ErrorResponse

interface Callback<T> {
    fun onSuccess(response: T)
    fun onFailure(errorResponse: ErrorResponse)
    fun onException(e: Throwable)
}
