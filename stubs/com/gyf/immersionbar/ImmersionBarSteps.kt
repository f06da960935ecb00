// Reaches ImmersionBar 3.2.2's package-private steps that the build inlines under short names (f, a_2): a bar for a host, its activity and bar sizes, resume, configuration change and destroy.
@file:JvmName("ImmersionBarSteps")

package com.gyf.immersionbar

import android.app.Activity

fun create(host: Any): ImmersionBar? = ImmersionDelegate(host).get()

fun initialized(bar: ImmersionBar) = bar.initialized()

fun activity(bar: ImmersionBar): Activity? = bar.activity

fun barConfig(activity: Activity): Any = BarConfig(activity)

fun resume(bar: ImmersionBar) = bar.onResume()

fun configurationChanged(bar: ImmersionBar) = bar.onConfigurationChanged(bar.activity.resources.configuration)

fun destroy(bar: ImmersionBar) = bar.onDestroy()
