/*
 * Applies the app's status bar look and adds the status bar's height to the title view's top
 * padding.
 */
package com.ixvivan.biz.util

import android.app.Activity
import android.view.View
import com.ixvivan.common.utils.StatusBarUtils

/** Status bar setup for full-screen pages: the app's bar look, and the title view pushed below it. */
object SystemBarHelper {
    fun setup(activity: Activity, titleView: View?, bottomView: View?, flags: Int) {
        StatusBarUtils.initStatusBar(activity)
        // The height is added to the existing padding, so calling this twice on one view pushes it
        // down twice.
        titleView?.setPadding(titleView.paddingLeft, titleView.paddingTop + StatusBarUtils.statusBarHeight, titleView.paddingRight, titleView.paddingBottom)
    }
}
