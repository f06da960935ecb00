package com.ixvivan.common.utils

import M1.j_2
import M1.l_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.hjq.toast.config.IToastInterceptor
import com.hjq.toast.config.IToastStrategy
import com.ixvivan.common.base.ResultFragment
import java.io.File
import kotlin.io.FileWalkDirection

abstract class AppFileUtils {
    abstract fun getBaseDirPath(): String

    companion object {

        fun forInternalCache(ctx: Context): AppFileUtils =
            InternalCacheArea(ctx)

        fun forSandboxCache(ctx: Context): AppFileUtils =
            SandboxCacheArea(ctx)


        /**
         * The sub-path is empty, so this always returns the base directory itself, creating it
         * (and any missing parents) when absent.
         */
        fun ensureDirectory(util: AppFileUtils): File {
            val subDir = ""
            val path = if (subDir.isEmpty()) {
                util.getBaseDirPath()
            } else {
                util.getBaseDirPath() + File.separator + subDir
            }
            return File(path).apply {
                if (!exists()) mkdirs()
            }
        }

        /**
         * Deletes only the contents; the directory itself is kept. Returns false for a
         * non-directory, and stops at the first child that could not be fully removed, leaving
         * later children in place.
         */
        fun deleteDirectory(dir: File): Boolean {
            if (!dir.isDirectory) return false
            dir.listFiles()?.forEach {
                // 自底向上删除，遇到失败仍继续删除其余文件
                val allDeleted = it.walk(FileWalkDirection.BOTTOM_UP).fold(true) { deleted, file ->
                    (file.delete() || !file.exists()) && deleted
                }
                if (!allDeleted) {
                    return false
                }
            }
            return true
        }



        /**
         * Returns null instead of throwing when the own package cannot be found.
         */
        fun getPackageInfo2(context: Context): PackageInfo? {
            val packageManager: PackageManager = context.packageManager
            val packageName: String = context.packageName
            val packageInfo: PackageInfo? = try {
                packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
            return packageInfo
        }

        fun launchForResult(
            owner: Any,
            callback: ActivityResultCallback<ActivityResult>?,
            intent: Intent
        ) {
            // Owners that are neither a FragmentActivity nor a Fragment are silently ignored.
            when (owner) {
                is FragmentActivity -> launchForResult(owner.supportFragmentManager, callback, intent)
                is Fragment -> launchForResult(owner.childFragmentManager, callback, intent)
            }
        }

        private fun launchForResult(
            fragmentManager: FragmentManager,
            callback: ActivityResultCallback<ActivityResult>?,
            intent: Intent
        ) {
            val fragment = ResultFragment()
            fragment.setParams(intent, callback)
            val transaction = fragmentManager.beginTransaction()
            // The time suffix keeps tags of separately added fragments apart.
            transaction.add(fragment, "activityResultFragment_${System.currentTimeMillis()}")
            // Allowing state loss means a launch after the state is saved does not throw.
            transaction.commitAllowingStateLoss()
        }

        fun showToast(toastMsg: String) {
            val params = j_2()
            // -1 marks this value as unset, so the strategy derives it from the text further down.
            params.a = -1
            params.b = toastMsg
            // Throws before the empty-message check, so even an empty message needs prior
            // initialization; an empty message then shows nothing.
            if (l_2.a == null) {
                throw IllegalStateException("Toaster has not been initialized")
            }
            if (toastMsg.isNotEmpty()) {
                // 未设置的参数取全局默认值后再显示
                if (params.d == null) {
                    params.d = l_2.b
                }
                if (params.e_3 == null) {
                    if (l_2.d_3 == null) {
                        // Created once and cached on l_2, then reused by later calls.
                        l_2.d_3 = v1.e(6)
                    }
                    params.e_3 = l_2.d_3
                }
                if (params.c == null) {
                    params.c = l_2.c_3
                }
                (params.e_3 as IToastInterceptor).k0(params)
                if (params.a == -1) {
                    params.a = (params.d as IToastStrategy).b(params.b as CharSequence)
                }
                (params.d as IToastStrategy).a(params)
            }
        }

    }

}
