package com.ixvivan.biz.util

import android.app.Activity
import com.ixvivan.common.utils.StatusBarUtils

/** Screen helpers shared by the app's pages. */
object BizUtils {
    /** Applies the app's status bar look to the activity again (after a tab switch, say). */
    fun setup(activity: Activity) = StatusBarUtils.initStatusBar(activity)
}
