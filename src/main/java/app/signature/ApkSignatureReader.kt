/*
 * Holds static helpers that return a string as given, hash bytes or encode them.
 */
package app.signature

import android.util.Base64
import java.security.MessageDigest

/** Reads a string that the build hides; the literals were removed, so the input comes back as it is. */
object ApkSignatureReader {
    @JvmStatic
    fun read(hidden: String): String = hidden

    /**
     * Returns MD5 as lowercase hex with two digits per byte, so 16 bytes give 32 characters. A
     * negative byte prints unsigned, so -1 becomes "ff".
     */
    @JvmStatic
    fun digest(bytes: ByteArray): String = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    /**
     * NO_WRAP keeps the Base64 text on one line.
     */
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
