/*
 * Keeps one set of ad schedulers per Application and shows ads through them. schedulers() builds a
 * Schedulers holder on first use and keeps it in a field, reusing it while the same Application
 * asks. Every show call casts the context to FragmentActivity, so callers must pass such an
 * activity, not the application. Embedded and splash ads need a container, which frame() turns
 * into a FrameLayout.
 */
package com.ixvivan.biz.util

import ad.scheduler.AdConfig
import ad.scheduler.EmbeddedAdScheduler
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.tracking.TrackingInfo
import app.util.AdEventListener
import app.util.BaseAppHelper
import com.ixvivan.advertising.core.FullscreenAdScheduler
import com.ixvivan.advertising.standin.StandInAdNetwork

/**
 * The screens' entry to ads: the splash and embedded ads run through [EmbeddedAdScheduler], the
 * full-screen ones through [FullscreenAdScheduler], each slot on the stand-in ad network.
 */
object AdLoader {
    /** The slots of one application: their caches and requests live as long as it does. */
    internal class Schedulers(val application: Application) {
        /**
         * Sizes are given in dp, as the parameter names say. The full-screen slot has no size.
         */
        val splash = EmbeddedAdScheduler(AdConfig("splash", 1, widthDp = 360f, heightDp = 560f), StandInAdNetwork.Embedded("splash", 3000))
        val embedded = EmbeddedAdScheduler(AdConfig("express", 1, widthDp = 320f, heightDp = 120f), StandInAdNetwork.Embedded("express"))
        val fullscreen = FullscreenAdScheduler(AdConfig("interstitial", 1), StandInAdNetwork.Fullscreen("interstitial"))

        /**
         * Each scheduler is given the application right after construction, before any show call
         * can reach it.
         */
        init {
            splash.application = application
            embedded.application = application
            fullscreen.application = application
        }
    }

    private var schedulers: Schedulers? = null

    internal fun schedulers(context: Context): Schedulers {
        val application = context.applicationContext as Application
        // The holder is rebuilt only when the Application differs, by identity, from the kept
        // one's. Otherwise the same schedulers, with their caches and requests, are reused.
        return schedulers?.takeIf { it.application === application } ?: Schedulers(application).also { schedulers = it }
    }

    /**
     * A FrameLayout container is used as is. Any other ViewGroup gets a new FrameLayout added as
     * its last child on each call.
     */
    private fun frame(container: ViewGroup) = container as? FrameLayout ?: FrameLayout(container.context).also { container.addView(it) }

    /** Shows an embedded ad in the container. */
    fun bind(container: ViewGroup, context: Context) {
        schedulers(context).embedded.show(context as FragmentActivity, frame(container), AdEventListener())
    }

    /** Shows the splash ad in the container, then calls onFinish once it closes or fails. */
    fun showSplash(container: ViewGroup, context: Context, onFinish: () -> Unit) {
        // onFinish is called only on close, render failure and load failure.
        schedulers(context).splash.show(context as FragmentActivity, frame(container), object : AdEventListener() {
            override fun onAdClose() = onFinish()
            override fun onRenderFail(view: View?, errMsg: String, errCode: Int) = onFinish()
            override fun onLoadFail(code: Int, message: String) = onFinish()
        })
    }
}

/** Shows a full-screen ad over the current screen. */
fun showRewardInterstitialAd(context: Context) {
    // Every callback is empty, so the caller hears nothing of the ad's outcome.
    AdLoader.schedulers(context).fullscreen.show(context as FragmentActivity, object : BaseAppHelper() {
        override fun onAdClick() {}
        override fun onSkip() {}
        override fun onAdShow() {}
        override fun onAdClose() {}
        override fun onScroll(trackingInfo: TrackingInfo, deltaY: Float, dragOffset: Float) {}
        override fun onVideoComplete() {}
    })
}
