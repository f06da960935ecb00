/*
 * Holds Moshi adapter methods that read a String from a string, number, boolean or null token.
 */
package app.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/** Adapters shared by the API's types: a string field also accepts a number or a boolean. */
object CommonJsonAdapters {
    @FromJson
    fun stringFromJson(reader: JsonReader): String? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        // true becomes "true". A number falls to nextString, which returns its text, so 12 gives
        // "12"; an object or array token throws.
        JsonReader.Token.BOOLEAN -> reader.nextBoolean().toString()
        else -> reader.nextString()
    }

    @ToJson
    fun stringToJson(writer: JsonWriter, value: String?) {
        writer.value(value)
    }
}
