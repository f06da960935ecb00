/*
 * Wraps each type's next adapter so that parsing is lenient and a JSON null reads as null.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** Reads API JSON leniently and lets null stand for any value. */
class ApiJsonAdapterFactory : JsonAdapter.Factory {
    /**
     * nextAdapter skips this factory, so the wrapping happens once per type rather than
     * recursively.
     */
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*> =
        moshi.nextAdapter<Any>(this, type, annotations).lenient().nullSafe()
}
