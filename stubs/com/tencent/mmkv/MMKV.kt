// Stand-in for Tencent's MMKV (com.tencent:mmkv), whose native library does not load on the JVM.
// Only the members the app calls: a file-backed store under <filesDir>/mmkv, so values survive the
// app being started again.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val mmapID: String) {

    private fun file() = File(rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first."), mmapID)

    private fun load() = Properties().apply { file().takeIf { it.exists() }?.inputStream()?.use { load(it) } }

    private fun save(key: String, value: String) = synchronized(MMKV::class.java) {
        val props = load()
        props.setProperty(key, value)
        file().outputStream().use { props.store(it, null) }
    }

    /**
     * Every read loads and parses the whole file again, whereas MMKV answers from its
     * memory-mapped data.
     */
    fun getString(key: String, defValue: String?): String? = load().getProperty(key) ?: defValue

    /**
     * Returns nothing here, whereas MMKV's putString returns the MMKV itself as a
     * SharedPreferences editor.
     */
    fun putString(key: String, value: String) = save(key, value)

    fun getBoolean(key: String, defValue: Boolean): Boolean = load().getProperty(key)?.toBoolean() ?: defValue

    fun putBoolean(key: String, value: Boolean) = save(key, value.toString())

    companion object {
        private var rootDir: File? = null

        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            rootDir = dir
            return dir.path
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = MMKV("mmkv.default")
    }
}
