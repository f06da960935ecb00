/*
 * Groups small static helpers that append values to a caller's StringBuilder, log the result
 * through one of several loggers, or build simple objects such as layout params, hash maps,
 * sparse-array entries and qualified names. @JvmStatic makes each helper callable as a plain
 * static method from Java. Helpers that take a StringBuilder mutate it in place, so the caller's
 * builder keeps the appended text after the call. The object has no fields, so no helper keeps
 * state between calls. The file-level Suppress lets the code reach members that Kotlin marks
 * internal or invisible, such as noImpl and the reflection types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.bytedance.msdk.adapter.baidu

import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.widget.RelativeLayout

import app.util.AdEventListener

import com.bytedance.msdk.adapter.baidu.base.utils.MediationApiLog
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo
import com.kwad.sdk.core.log.Logger
import com.kwad.sdk.SdkPrefix
import com.umeng.commonsdk.debug.UMLogUtils
import com.umeng.commonsdk.debug.UMRTLog

import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

import kotlinx.coroutines.flow.noImpl

object AdapterUtils {

    /**
     * Appends before logging, so the logged text is everything in the builder so far, not just
     * content.
     */
    @JvmStatic
    fun appendAndLogDebug(stringBuilder: StringBuilder, content: String, tag: String) {
        stringBuilder.append(content)
        Logger.d(tag, stringBuilder.toString())
    }

    /**
     * Appends the four strings in argument order with no separator; the builder is neither logged
     * nor returned.
     */
    @JvmStatic
    fun appendFourStrings(
        stringBuilder: StringBuilder,
        first: String,
        second: String,
        third: String,
        fourth: String
    ) {
        stringBuilder.append(first)
        stringBuilder.append(second)
        stringBuilder.append(third)
        stringBuilder.append(fourth)
    }

    /**
     * A null message is appended as the text "null", because StringBuilder.append writes that for
     * a null String.
     */
    @JvmStatic
    fun appendErrorAndLog(throwable: Throwable, stringBuilder: StringBuilder, tag: String) {
        stringBuilder.append(throwable.message)
        UMRTLog.e(tag, stringBuilder.toString())
    }

    @JvmStatic
    fun getBooleanFlag(booleanFlagField: Flags.BooleanFlagField, id: Int, type: String): Boolean {
        return booleanFlagField.get(id)
    }

    /**
     * For ("ab", 1, 2), "ab".hashCode() is 97*31+98 = 3105, so the result is (3105 + 1) * 2 =
     * 6212; Int arithmetic wraps on overflow rather than throwing.
     */
    @JvmStatic
    fun hashCombine(value: String, seed: Int, factor: Int): Int {
        return (value.hashCode() + seed) * factor
    }

    /**
     * The anchor is passed to addRule as a verb-only rule, so it needs no anchor view id.
     */
    @JvmStatic
    fun createRelativeLayoutParams(width: Int, height: Int, anchor: Int): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(width, height).apply {
            addRule(anchor)
        }
    }

    @JvmStatic
    fun createMonitorInfo(errorCode: Int): SplashMonitorInfo {
        return SplashMonitorInfo().setStatus(errorCode)
    }

    /**
     * Logs prefix followed by value but returns errorCode, never value; the nullable return type
     * never carries null here.
     */
    @JvmStatic
    fun logAndReturnInteger(prefix: String, value: Int, errorCode: Int): Int? {
        AdEventListener.log(prefix + value)
        return errorCode
    }

    /**
     * The made URL is appended after whatever the builder already holds, and the whole builder
     * text is returned.
     */
    @JvmStatic
    fun makeUrlString(url: String, stringBuilder: StringBuilder): String {
        stringBuilder.append(UMLogUtils.makeUrl(url))
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendPrefixed(
        stringBuilder: StringBuilder,
        suffix: String
    ): String {
        stringBuilder.append(SdkPrefix.get())
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendKotlinClassName(
        reflection: ReflectionFactory,
        javaClass: Class<*>,
        stringBuilder: StringBuilder
    ): String {
        stringBuilder.append(reflection.getOrCreateKotlinClass(javaClass))
        return stringBuilder.toString()
    }

    @JvmStatic
    fun buildTypeString(prefix: String, type: SimpleTypeMarker, suffix: String): StringBuilder {
        return StringBuilder(prefix).apply {
            append(type)
            append(suffix)
        }
    }

    @JvmStatic
    fun createHashMap(key: String, value: String): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put(key, value)
        }
    }

    @JvmStatic
    fun copyToLinkedHashMap(map: Map<*, *>): LinkedHashMap<Any?, Any?> {
        return LinkedHashMap<Any?, Any?>().apply {
            putAll(map)
        }
    }

    @JvmStatic
    fun noImplException(): KotlinNothingValueException {
        noImpl()
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun createChildFqName(name: String, parent: FqName, unused: String): FqName {
        return parent.child(Name.identifier(name))
    }

    /**
     * Each value is stored under the argument after it: with (10, array, 1, 20, 2) the array maps
     * 1 to 10 and 2 to 20. If second equals fourth, the later put overwrites the first, so only
     * third remains.
     */
    @JvmStatic
    fun putTwoIntsInSparseArray(first: Int, array: SparseArray<Any?>, second: Int, third: Int, fourth: Int) {
        array.put(second, first)
        array.put(fourth, third)
    }

    /**
     * Here key maps to id, and value, despite its name, is the key under which clazz is stored.
     */
    @JvmStatic
    fun putIntAndClassInSparseArray(id: Int, array: SparseArray<Any?>, key: Int, value: Int, clazz: Class<*>) {
        array.put(key, id)
        array.put(value, clazz)
    }

    /**
     * Negative numbers print as their two's-complement hex, so -1 appends "ffffffff".
     */
    @JvmStatic
    fun appendHexAndLog(number: Int, stringBuilder: StringBuilder, tag: String) {
        stringBuilder.append(Integer.toHexString(number))
        Logger.d(tag, stringBuilder.toString())
    }

    /**
     * Throws ClassCastException for any non-null argument and returns normally only for null.
     */
    @JvmStatic
    fun assertNotParcelable(obj: Parcelable?) {
        if (obj != null) throw ClassCastException()
    }

    @JvmStatic
    fun logStringAndInt(message: String, value: Int, tag: String) {
        Logger.d(tag, StringBuilder(message).append(value).toString())
    }

    @JvmStatic
    fun logBoolean(message: String, value: Boolean?) {
        AdEventListener.log(StringBuilder(message).append(value).toString())
    }

    @JvmStatic
    fun logException(message: String, exception: Exception, tag: String) {
        Log.e(tag, StringBuilder(message).append(exception).toString())
    }

    @JvmStatic
    fun logConcatenated(first: String, second: String) {
        AdEventListener.log(StringBuilder(first).append(second).toString())
    }

    @JvmStatic
    fun logConcatenatedWithTag(prefix: String, suffix: String, tag: String) {
        Logger.d(tag, prefix + suffix)
    }

    /**
     * Pieces are joined as message, last, suffix, middle, so ("a", "b", "c", true) logs "atruebc".
     */
    @JvmStatic
    fun logMediationInfo(message: String, suffix: String, middle: String, last: Boolean) {
        MediationApiLog.i(StringBuilder(message).append(last).append(suffix).append(middle).toString())
    }

    @JvmStatic
    fun logThrowable(message: String, tag: String, throwable: Throwable) {
        Log.e(tag, StringBuilder(message).append(throwable).toString())
    }

    @JvmStatic
    fun logBooleanWithTag(prefix: String, tag: String, value: Boolean) {
        Logger.d(tag, StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    fun logMap(message: String, map: Map<*, *>) {
        AdEventListener.log(StringBuilder(message).append(map).toString())
    }

    @JvmStatic
    fun appendIntAndLog(stringBuilder: StringBuilder, number: Int, tag: String) {
        stringBuilder.append(number)
        Logger.d(tag, stringBuilder.toString())
    }
}
