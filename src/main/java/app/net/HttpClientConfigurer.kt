/*
 * Builds on the base Retrofit client setup by adding a logging interceptor at BASIC level, written
 * at INFO priority. It then installs an SSL socket factory built on the platform's default trust
 * manager. super.configureClient runs first, so settings from the base class stay unless they are
 * replaced here.
 */
package app.net

import android.util.Log
import app.logging.HttpLoggingInterceptor
import app.network.RetrofitFactory
import com.hjq.permissions.LoggingConfig
import com.ixvivan.common.net.intercept.logging.LoggingInterceptor
import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class HttpClientConfigurer : RetrofitFactory() {
    override fun configureClient(builder: OkHttpClient.Builder) {
        super.configureClient(builder)
        val loggingConfig = LoggingConfig()
        loggingConfig.level = LoggingInterceptor.Level.BASIC
        loggingConfig.logType = Log.INFO
        val logger = HttpLoggingInterceptor(loggingConfig)
        builder.addInterceptor(logger)
        // Platform default trust store and hostname checks.
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory fall back to the system's default trusted
        // certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first throws NoSuchElementException if no X509TrustManager is returned.
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext: SSLContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager)
    }
}
