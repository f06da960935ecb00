/*
 * Times each call and writes one log entry. The entry holds the request line, status and duration,
 * plus headers and body at higher levels; the response is returned untouched.
 */
package app.logging

import android.util.Log
import com.hjq.permissions.LoggingConfig
import com.ixvivan.common.net.intercept.logging.LoggingInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request and its response as the config's level asks. */
class HttpLoggingInterceptor(private val config: LoggingConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val level = config.level
        // At NONE the call goes ahead without timing or logging.
        if (level == LoggingInterceptor.Level.NONE) return chain.proceed(request)
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Nanoseconds become whole milliseconds by truncation, so 250,600,000 ns logs as 250ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        val text = StringBuilder("--> ${request.method} ${request.url}\n<-- ${response.code} (${tookMs}ms)")
        if (level >= LoggingInterceptor.Level.HEADERS) text.append('\n').append(response.headers)
        // peekBody copies at most 1 MiB (1,048,576 bytes) without consuming the body, so the
        // caller can still read it.
        if (level == LoggingInterceptor.Level.BODY) text.append('\n').append(response.peekBody(1L shl 20).string())
        Log.println(config.logType, "HttpLog", text.toString())
        return response
    }
}
