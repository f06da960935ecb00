// Reaches ImmersionBar 3.2.2's package-private steps that the build inlines under short names (f, a_2): a bar for a host, its activity, its bar sizes and their report to its OnBarListener, resume, configuration change and destroy.
@file:JvmName("ImmersionBarSteps")

package com.gyf.immersionbar

import android.app.Activity

fun create(host: Any): ImmersionBar? = ImmersionDelegate(host).get()

fun initialized(bar: ImmersionBar) = bar.initialized()

fun activity(bar: ImmersionBar): Activity? = bar.activity

fun barConfig(activity: Activity): Any = BarConfig(activity)

/** ImmersionDelegate.run's step: the bar's OnBarListener, if it has one, gets the sizes the BarConfig measured. */
fun barChanged(bar: ImmersionBar, config: Any) {
    val listener = bar.barParams.onBarListener ?: return
    val sizes = config as BarConfig
    val notch = NotchUtils.hasNotchScreen(bar.activity)
    // The portrait and landscape flags of BarProperties are left unset here, though
    // ImmersionDelegate also fills them from the screen's rotation.
    listener.onBarChange(BarProperties().apply {
        setStatusBarHeight(sizes.statusBarHeight)
        setNavigationBar(sizes.hasNavigationBar())
        setNavigationBarHeight(sizes.navigationBarHeight)
        setNavigationBarWidth(sizes.navigationBarWidth)
        setActionBarHeight(sizes.actionBarHeight)
        setNotchScreen(notch)
        if (notch) setNotchHeight(NotchUtils.getNotchHeight(bar.activity))
    })
}

fun resume(bar: ImmersionBar) = bar.onResume()

fun configurationChanged(bar: ImmersionBar) = bar.onConfigurationChanged(bar.activity.resources.configuration)

fun destroy(bar: ImmersionBar) = bar.onDestroy()
