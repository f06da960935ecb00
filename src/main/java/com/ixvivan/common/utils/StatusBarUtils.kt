/*
 * Configures the status bar through ImmersionBar for an Activity or Fragment owner. Each entry
 * point sets bar parameters and then calls init to apply them. Exceptions are caught and passed to
 * MyLog, so a failure leaves the bar unchanged instead of crashing the caller.
 */
package com.ixvivan.common.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils

object StatusBarUtils {

    @JvmField
    var statusBarHeight = 0
    /**
     * Switches the status bar icons to dark and applies the change at once.
     */
    fun enableDarkStatusBar(manager: ImmersionBar) {
        try {
            manager.statusBarDarkFont(true)
            manager.init()
        } catch (e: Exception) {
            MyLog.error(e)
        }
    }

    /**
     * Switches the status bar icons back to light and applies the change at once.
     */
    fun disableDarkStatusBar(manager: ImmersionBar) {
        try {
            manager.statusBarDarkFont(false)
            manager.init()
        } catch (e: Exception) {
            MyLog.error(e)
        }
    }

    // 初始化 状态沉浸
    fun initStatusBar(owner: Any) {
        try {
            val manager: ImmersionBar = when (owner) {
                is Activity -> ImmersionBar.with(owner)
                is Fragment -> {
                    // These throws are caught below and only logged, so a detached Fragment or a
                    // DialogFragment without a dialog gets no bar setup.
                    if (owner.activity == null) {
                        throw NullPointerException("fragment.getActivity() is null")
                    }
                    if (owner is DialogFragment && owner.dialog == null) {
                        throw NullPointerException("fragment.getDialog() is null")
                    }
                    ImmersionBar.with(owner)
                }
                else -> {
                    // Logged without throwing; the early return skips init, so nothing is applied.
                    MyLog.error(IllegalArgumentException("StatusBarUtils: Unsupported owner type: ${owner.javaClass.simpleName}"))
                    return
                }
            }
            with(manager.barParams) {
                statusBarColor = Color.WHITE
                statusBarDarkFont = true
            }

            // MIUI 6 or later, or API 26 and above, get alpha 0. Older systems get 0.2.
            if (OSUtils.isMIUI6Later() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.barParams.statusBarAlpha = 0.0f
            } else {
                manager.barParams.statusBarAlpha = 0.2f
            }
            // Called last, after all bar params are set.
            manager.init()
        } catch (e: Exception) {
            MyLog.error(e)
        }
    }

}
