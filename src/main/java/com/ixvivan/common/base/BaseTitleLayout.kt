/*
 * A plain FrameLayout for a page's title; runPosted just calls requestLayout on the layout it is
 * given.
 */
package com.ixvivan.common.base

import android.content.Context
import android.widget.FrameLayout

/** 页面标题栏；布局变化后延后一帧重新测量。 */
class BaseTitleLayout(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun runPosted(layout: BaseTitleLayout) = layout.requestLayout()
    }
}
