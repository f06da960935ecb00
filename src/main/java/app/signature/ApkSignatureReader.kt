package app.signature

/** Reads a string that the build hides; the literals were removed, so the input comes back as it is. */
object ApkSignatureReader {
    @JvmStatic
    fun read(hidden: String): String = hidden
}
