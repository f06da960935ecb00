/*
 * A base Application whose onCreate starts Koin with one shared Moshi, then initializes MMKV, the
 * log and Toaster, and finally calls onInit. Subclasses put their own setup in onInit. It runs
 * after all of these are ready, so it can already use Koin lookups, the key-value store and
 * toasts.
 */
package com.ixvivan.biz

import android.app.Application
import android.content.pm.ApplicationInfo
import com.hjq.toast.Toaster
import com.ixvivan.common.utils.MyLog
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Sets up the framework (Koin with the Application and a Moshi that reads Kotlin classes, the
 * key-value store, the log and the toast), then runs onInit for the app's own setup.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@BaseApplication)
            modules(module {
                // single creates one Moshi that every get call shares, including the one behind
                // LoginManager's adapter.
                single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
            })
        }
        MMKV.initialize(this)
        // The flag passed here is true only when the app is built debuggable.
        MyLog.init(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        Toaster.init(this)
        onInit()
    }

    open fun onInit() {}
}
