package com.ixvivan.common.utils

import android.app.Activity
import android.os.Build
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.OSUtils
import com.gyf.immersionbar.f
import com.gyf.immersionbar.j_2

object StatusBarUtils {

    @JvmField
    var tagCounter = 0
    fun enableDarkStatusBar(manager: f) {
        try {
            // Failures are only logged, never rethrown.
            manager.i(true)
            manager.e()
        } catch (e: Exception) {
            MyLog.error(e)
        }
    }

    fun disableDarkStatusBar(manager: f) {
        try {
            manager.i(false)
            manager.e()
        } catch (e: Exception) {
            MyLog.error(e)
        }
    }

    // 初始化 状态沉浸
    fun initStatusBar(owner: Any) {
        try {
            val manager: f = when (owner) {
                is Activity -> f.k(owner)
                is Fragment -> {
                    val requestManager = j_2.a
                    if (owner.activity == null) {
                        // Exceptions thrown here are caught below and logged, so nothing is
                        // applied.
                        throw NullPointerException("fragment.getActivity() is null")
                    }
                    if (owner is DialogFragment && owner.dialog == null) {
                        throw NullPointerException("fragment.getDialog() is null")
                    }
                    val tag = requestManager.a + owner.javaClass.name
                    // The identity hash makes each fragment instance get its own holder.
                    val fullTag = tag + System.identityHashCode(owner) + ".tag.notOnly."
                    val holder = requestManager.a(owner.childFragmentManager, fullTag)
                    // Built once per holder and reused on later calls for the same fragment.
                    if (holder.c == null) {
                        holder.c = F2.c(owner)
                    }
                    holder.c.b as f
                }
                else -> {
                    MyLog.error(IllegalArgumentException("StatusBarUtils: Unsupported owner type: ${owner.javaClass.simpleName}"))
                    return
                }
            }
            with(manager.h) {
                a = -1
                e = true
            }

            // 0 on MIUI 6+ or Android O and newer, 0.2 on everything else.
            if (OSUtils.isMIUI6Later() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.h.c = 0.0f
            } else {
                manager.h.c = 0.2f
            }
            // Called last, after all fields of h are set.
            manager.e()
        } catch (e: Exception) {
            MyLog.error(e)
        }
    }

}
