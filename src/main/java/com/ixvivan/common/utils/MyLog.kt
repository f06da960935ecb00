/*
 * Thin wrappers around Timber, with short names for each level. Nothing is printed until
 * init(true) plants a DebugTree, because Timber discards messages when no tree is planted.
 */
package com.ixvivan.common.utils

import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

object MyLog {

    /**
     * Each call with true plants another tree, so calling it twice prints every message twice;
     * with false, all later logging is silently dropped.
     */
    fun init(isDebug: Boolean) {
        if (isDebug) {
            // 只要你调用了 plant，它就会在控制台打印
            // DebugTree 会自动为你添加 Log 的 TAG (类名)
            Timber.plant(Timber.DebugTree())
            Timber.d("✅ Timber 初始化成功，当前是 Debug 模式")
        }
    }

    /**
     * 简化版 Debug
     */
    fun debug(message: String) {
        Timber.d(message)
    }

    /**
     * 简化版 Info / Warn / Error
     */
    fun info(message: String) {
        Timber.i(message)
    }

    fun w(error: String) {
        Timber.w(error)
    }

    fun error(error: String) {
        Timber.e(error)
    }

    fun error(t: Throwable) {
        Timber.e(t)
    }

    fun error(message: String, t: Throwable) {
        // The throwable is added through its toString, so only its class and message appear, not
        // the stack trace that error(t) would log.
        Timber.e("$message  $t")
    }

    fun w(message: String, t: Throwable) {
        Timber.w("$message  $t")
    }

    fun w(t: Throwable) {
        Timber.w(t)
    }

    /**
     * JSON 美化打印
     */
    fun json(json: String) {
        // Blank input logs a placeholder at debug level and returns.
        if (json.isBlank()) {
            Timber.d("Empty/Blank JSON content")
            return
        }
        try {
            // Only the first character picks the parser, so input with leading whitespace is
            // logged unformatted; objects and arrays are re-indented by 4 spaces.
            val formattedJson = when {
                json.startsWith("{") -> JSONObject(json).toString(4)
                json.startsWith("[") -> JSONArray(json).toString(4)
                else -> json
            }
            Timber.d(formattedJson)
        } catch (e: Exception) {
            // Malformed JSON is reported at error level together with the raw text, and the
            // exception is not rethrown.
            Timber.e("Invalid JSON format: $json")
        }
    }
}
