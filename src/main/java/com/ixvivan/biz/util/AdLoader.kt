package com.ixvivan.biz.util

import android.content.Context
import android.view.ViewGroup

/**
 * The screens' entry to ads. TEMPORARY shell: the ads issue runs these through ad/scheduler.
 */
object AdLoader {
    /** Shows an embedded ad in the container. */
    fun bind(container: ViewGroup, context: Context) {}

    /** Shows the splash ad in the container, then calls onFinish. */
    fun showSplash(container: ViewGroup, context: Context, onFinish: () -> Unit) = onFinish()
}

/** Shows a full-screen ad over the current screen. */
fun showRewardInterstitialAd(context: Context) {}
