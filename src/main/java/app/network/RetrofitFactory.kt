/*
 * Builds Retrofit instances whose OkHttp client uses millisecond timeouts and whose response
 * bodies are decoded through Moshi wrapped in UnwrappingConverterFactory. Subclasses change the
 * result through two hooks. configureClient adds interceptors to the client builder, and
 * createUnwrapper supplies the unwrapping strategy given to the converter. Every buildRetrofit
 * call creates a new OkHttpClient and a new Moshi instance.
 */
package app.network

import app.json.ApiJsonAdapterFactory
import app.json.CommonJsonAdapters
import app.json.UnwrappingConverterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixvivan.common.net.convert.ResponseUnwrapper
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class RetrofitFactory {

    /**
     * 响应解包策略，子类可覆写；默认返回 null
     */
    open fun createUnwrapper(): ResponseUnwrapper? = null

    /**
     * OkHttp 额外 interceptor，子类可覆写添加
     */
    open fun configureClient(builder: OkHttpClient.Builder) {
        // An override that does not call super leaves out AuthInterceptor.
        builder.addInterceptor(AuthInterceptor())
    }

    /**
     * 构建 Retrofit 实例
     */
    fun buildRetrofit(
        baseUrl: String,
        connectTimeout: Long = 10000,
        readTimeout: Long = 10000,
        writeTimeout: Long = 10000
    ): Retrofit {
        // configureClient runs after the timeouts are set, so an override can also change them.
        // Moshi asks adapters in the order they were added, so ApiJsonAdapterFactory and
        // CommonJsonAdapters come before the reflective KotlinJsonAdapterFactory.
        val retrofitBuilder =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(
                    OkHttpClient.Builder()
                        .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                        .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                        .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                        .apply { configureClient(this) }
                        .build()
                )
                .addConverterFactory(
                    UnwrappingConverterFactory(
                        Moshi.Builder()
                            .add(ApiJsonAdapterFactory())
                            .add(CommonJsonAdapters)
                            .add(KotlinJsonAdapterFactory())
                            .add(Date::class.java, Rfc3339DateJsonAdapter())
                            .build(),
                        createUnwrapper()
                    )
                )

        return retrofitBuilder.build()
    }

    companion object {
        /**
         * 使用 10 秒的连接、读取、写入超时构建 Retrofit
         */
        @JvmStatic
        fun createRetrofit(
            factory: RetrofitFactory,
            baseUrl: String
        ): Retrofit {
            // These 10000 ms values match the defaults of buildRetrofit, so the result is the same
            // as calling it with only baseUrl.
            return factory.buildRetrofit(
                baseUrl = baseUrl,
                connectTimeout = 10000,
                readTimeout = 10000,
                writeTimeout = 10000
            )
        }
    }
}
