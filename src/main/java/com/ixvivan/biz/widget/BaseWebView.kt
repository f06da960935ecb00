/*
 * A FrameLayout that carries a web page's loading flag, its progress value and a progress
 * listener.
 */
package com.ixvivan.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Holds a web page's loading state; loadListener hears each progress step. */
open class BaseWebView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var isLoading = false
    /**
     * Starts at 0. Nothing in this class changes it or calls loadListener.
     */
    var progress = 0
    var loadListener: LoadListener? = null

    fun interface LoadListener {
        fun onProgressChanged(progress: Int)
    }
}
