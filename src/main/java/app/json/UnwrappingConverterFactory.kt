/*
 * Builds Retrofit converters from Moshi adapters. Responses are parsed either directly or through
 * the unwrapper, and request bodies are written as JSON.
 */
package app.json

import com.ixvivan.common.net.convert.ResponseUnwrapper
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Moshi converters for Retrofit; with an unwrapper, a response body is read through it (for
 * example to take the data out of a {code, msg, data} envelope).
 */
class UnwrappingConverterFactory(
    private val moshi: Moshi,
    private val unwrapper: ResponseUnwrapper?
) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        // The adapter is looked up once per converter, even when the unwrapper will do the
        // reading.
        val adapter = moshi.adapter<Any>(type)
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                // The JSON is read straight from the body's stream. use closes the body whether
                // parsing succeeds or throws.
                val reader = JsonReader.of(it.source())
                // The unwrapper gets the reader, Moshi and the target type, and its return value
                // replaces the adapter's.
                if (unwrapper != null) unwrapper.unwrap(reader, moshi, type) else adapter.fromJson(reader)
            }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = moshi.adapter<Any>(type)
        // Every request body goes out as UTF-8 JSON, whatever the parameter's annotations.
        return Converter<Any, RequestBody> { value -> adapter.toJson(value).toRequestBody("application/json; charset=UTF-8".toMediaType()) }
    }
}
