/*
 * appendEnd also changes builder: "id=" with 5 and '&' leaves it, and returns, "id=5&".
 */
package util

object UrlUtils {
    /** Appends value and then end to builder, and returns the whole text. */
    @JvmStatic
    fun appendEnd(builder: StringBuilder, value: Int, end: Char) = builder.append(value).append(end).toString()
}
