/*
 * Helpers for app storage directories, recursive deletion, package lookup, launching an Intent for
 * a result and showing toasts, all reached through the companion object. Two factories wrap a
 * Context in concrete subclasses, whose getBaseDirPath gives the root that ensureDirectory
 * resolves and creates. launchForResult hands the Intent and callback to a ResultFragment that is
 * attached to the owner's FragmentManager. showToast fills any unset toast parameters from the
 * global Toaster configuration before handing them to the strategy, so Toaster must be initialized
 * first.
 */
package com.ixvivan.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.hjq.toast.ToastLogInterceptor
import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.config.IToastInterceptor
import com.hjq.toast.config.IToastStrategy
import com.ixvivan.common.base.ResultFragment
import java.io.File
import kotlin.io.FileWalkDirection

abstract class AppFileUtils {
    /**
     * Root directory path that each subclass supplies; ensureDirectory builds on it.
     */
    abstract fun getBaseDirPath(): String

    companion object {

        fun forInternalCache(ctx: Context): AppFileUtils =
            InternalCacheArea(ctx)

        fun forSandboxCache(ctx: Context): AppFileUtils =
            SandboxCacheArea(ctx)


        /**
         * Returns the File for the util's base directory, creating it and any missing parents when
         * absent; the File is returned whether or not mkdirs succeeds.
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
         * Empties dir but keeps dir itself. It returns false when dir is not a directory, and
         * returns early at the first child whose tree could not be fully removed, leaving later
         * children untouched. A null listFiles result counts as nothing to delete and gives true.
         * Example: child a/ holds x and y, and x fails. The walk visits x, y, then a; a stays
         * non-empty, so a returns false too, and the call returns false.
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
         * Looks up this app's own PackageInfo with flags 0, so no optional sections are filled;
         * returns null after printing the stack trace if the name is not found.
         */
        fun getPackageInfo(context: Context): PackageInfo? {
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

        /**
         * Only FragmentActivity and Fragment owners are handled; any other owner type is ignored,
         * and the callback never fires.
         */
        fun launchForResult(
            owner: Any,
            callback: ActivityResultCallback<ActivityResult>?,
            intent: Intent
        ) {
            when (owner) {
                is FragmentActivity -> launchForResult(owner.supportFragmentManager, callback, intent)
                is Fragment -> launchForResult(owner.childFragmentManager, callback, intent)
            }
        }

        /**
         * Attaches a UI-less ResultFragment that carries the intent and callback. The timestamp
         * tag keeps separate launches apart. commitAllowingStateLoss lets the add go through even
         * after the host saved its state, where commit would throw.
         */
        private fun launchForResult(
            fragmentManager: FragmentManager,
            callback: ActivityResultCallback<ActivityResult>?,
            intent: Intent
        ) {
            val fragment = ResultFragment()
            fragment.setParams(intent, callback)
            val transaction = fragmentManager.beginTransaction()
            transaction.add(fragment, "activityResultFragment_${System.currentTimeMillis()}")
            transaction.commitAllowingStateLoss()
        }

        fun showToast(toastMsg: String) {
            val params = ToastParams()
            // -1 marks the duration as not set, so the strategy computes it from the text further
            // down.
            params.duration = -1
            params.text = toastMsg
            // The check runs before the empty-text test, so even an empty message throws when
            // Toaster is uninitialized.
            if (Toaster.application == null) {
                throw IllegalStateException("Toaster has not been initialized")
            }
            if (toastMsg.isNotEmpty()) {
                // 未设置的参数取全局默认值后再显示
                if (params.strategy == null) {
                    params.strategy = Toaster.strategy
                }
                if (params.interceptor == null) {
                    if (Toaster.interceptor == null) {
                        // Created once and cached on Toaster, then reused by later calls.
                        Toaster.interceptor = ToastLogInterceptor()
                    }
                    params.interceptor = Toaster.interceptor
                }
                if (params.style == null) {
                    params.style = Toaster.style
                }
                (params.interceptor as IToastInterceptor).intercept(params)
                // Checked after the interceptor ran, so a duration set by the interceptor is kept.
                if (params.duration == -1) {
                    params.duration = (params.strategy as IToastStrategy).computeShowDuration(params.text as CharSequence)
                }
                (params.strategy as IToastStrategy).showToast(params)
            }
        }

    }

}
