/*
 * instance forces lazyInstance while the object initialises, so the MMKV is made on first use of
 * KeyValueStore, and every accessor, KV included, returns that one object.
 */
package com.ixvivan.common.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.tencent.mmkv.MMKV
import org.koin.java.KoinJavaComponent

/**
 * The app's key-value store (MMKV's default instance), reached in each of the forms its callers
 * use; get<T> reads a value stored as JSON.
 */
object KeyValueStore {
    val lazyInstance: Lazy<MMKV> = lazy(MmkvProvider)

    @JvmField
    val instance: MMKV = lazyInstance.value

    @JvmStatic
    fun store(): MMKV = instance

    @JvmStatic
    fun getStore(): MMKV = instance

    @JvmStatic
    fun getInstance(): MMKV = instance

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> get(key: String, default: T): T {
        val json = store().getString(key, null) ?: return default
        // A missing key or JSON that parses to null gives default; Moshi is looked up in Koin on
        // each call.
        return KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter<T>().fromJson(json) ?: default
    }
}

/** KV.getString / KV.putString / ... : the same store. */
val KV: MMKV get() = KeyValueStore.store()
