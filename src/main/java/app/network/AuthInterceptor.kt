/*
 * Reads the token on every call, so a change in the store affects the very next request.
 */
package app.network

import com.ixvivan.common.utils.KeyValueStore
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the signed-in user's token (stored under "sp_token") with every request. */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = KeyValueStore.store().getString("sp_token", null)
        // A missing or empty token sends the request unchanged. header() replaces any token header
        // already set.
        val request = if (token.isNullOrEmpty()) chain.request() else chain.request().newBuilder().header("token", token).build()
        return chain.proceed(request)
    }
}
