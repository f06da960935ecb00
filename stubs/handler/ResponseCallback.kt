// Stand-in for the weather SDK's (com.qweather.sdk, not served) HTTP callback: parses the JSON reply
// into the asked class, or into ErrorResponse when the service answers with an error status.
package handler

import com.google.gson.JsonParseException
import com.qweather.sdk.Callback
import com.qweather.sdk.QWeather
import com.qweather.sdk.response.error.ErrorResponse
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

class ResponseCallback : okhttp3.Callback {
    @JvmField var qWeather: QWeather? = null
    @JvmField var callback: Callback<Any?>? = null
    @JvmField var responseClass: Class<*>? = null

    override fun onFailure(call: Call, e: IOException) {
        callback?.onException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        val gson = qWeather!!.gson
        try {
            val body = response.use { it.body!!.string() }
            qWeather!!.rateLimiter.log("status: ${response.code}")
            if (response.isSuccessful) {
                @Suppress("UNCHECKED_CAST")
                callback?.onSuccess(gson.fromJson(body, responseClass as Class<Any?>))
            } else {
                qWeather!!.rateLimiter.errorCount++
                callback?.onFailure(gson.fromJson(body, ErrorResponse::class.java) ?: ErrorResponse())
            }
        } catch (e: JsonParseException) {
            callback?.onException(e)
        } catch (e: IOException) {
            callback?.onException(e)
        }
    }
}
