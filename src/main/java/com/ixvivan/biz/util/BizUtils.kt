package com.ixvivan.biz.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.evbevel.liangjing.ui.main.activity.BaguaDiagramActivity
import com.ixvivan.common.utils.AppFileUtils
import com.ixvivan.common.utils.StatusBarUtils

/** Screen helpers shared by the app's pages. */
object BizUtils {
    /** Applies the app's status bar look to the activity again (after a tab switch, say). */
    fun setup(activity: Activity) = StatusBarUtils.initStatusBar(activity)

    /** Opens the compass page from the activity context; its result goes to callback. */
    fun launch(context: Context, callback: ActivityResultCallback<ActivityResult>) =
        AppFileUtils.launchForResult(context, callback, Intent(context, BaguaDiagramActivity::class.java))
}
