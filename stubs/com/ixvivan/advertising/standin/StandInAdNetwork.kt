// Stand-in for the ad networks behind the app's ad kinds (ad services are not rebuilt). A load
// answers on the main looper after the scheduler asks, or fails while a test has set failLoads; an
// ad renders as a plain placeholder with the word 广告 and reports show, click and close.
package com.ixvivan.advertising.standin

import ad.scheduler.AdConfig
import adinfo.AdShowInfo
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.AdEventListener
import app.util.BaseAppHelper
import com.bytedance.sdk.openadsdk.TTClientBidding
import com.ixvivan.advertising.core.EmbeddedAdKind
import com.ixvivan.advertising.core.FullscreenAdKind
import com.ixvivan.advertising.core.LoadCallback

object StandInAdNetwork {
    /** Tag of the placeholder's close (skip) button. */
    const val CLOSE_TAG = "stand_in_ad_close"

    /** Set by a test: while true every load fails with "no fill". */
    @JvmStatic
    var failLoads = false

    /** One loaded ad, sized by the slot it was loaded for. */
    class StandInAd(val config: AdConfig) : TTClientBidding {
        var destroyed = false
    }

    private fun load(config: AdConfig, callback: LoadCallback) {
        Handler(Looper.getMainLooper()).post {
            if (failLoads) callback.onError(-2, "no fill") else callback.onAdLoaded(StandInAd(config))
        }
    }

    private fun showInfo(ad: Any?) = (ad as? StandInAd)?.let { AdShowInfo("0", "stand-in", it.config.codeId) }

    /** A blue block reading 广告, with a dark close button in its top right corner. */
    private fun placeholder(context: Context, config: AdConfig, closeText: String, onClick: () -> Unit, onClose: () -> Unit): View {
        val density = context.resources.displayMetrics.density
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.rgb(63, 111, 181))
        root.minimumWidth = (config.widthDp * density).toInt()
        root.minimumHeight = (config.heightDp * density).toInt()
        root.setOnClickListener { onClick() }
        root.addView(TextView(context).apply {
            text = "广告"
            textSize = 28f
            setTextColor(Color.WHITE)
        }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        root.addView(TextView(context).apply {
            text = closeText
            tag = CLOSE_TAG
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.rgb(34, 34, 34))
            setPadding((12 * density).toInt(), (4 * density).toInt(), (12 * density).toInt(), (4 * density).toInt())
            setOnClickListener { onClose() }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        return root
    }

    /** Embedded (express) ads; a splash slot closes itself after closeAfterMs, as a splash counts down. */
    class Embedded(private val type: String, private val closeAfterMs: Long = 0) : EmbeddedAdKind {
        override fun adType() = type
        override fun load(application: Application, config: AdConfig, callback: LoadCallback) = load(config, callback)
        override fun isExpress(ad: Any?) = ad is StandInAd
        override fun getShowInfo(ad: Any?) = showInfo(ad)
        override fun destroy(ad: Any?) {
            (ad as? StandInAd)?.destroyed = true
        }

        override fun show(ad: Any?, activity: FragmentActivity, container: FrameLayout, listener: AdEventListener) {
            val config = (ad as StandInAd).config
            val view = placeholder(activity, config, if (closeAfterMs > 0) "跳过" else "×", listener::onAdClick, listener::onAdClose)
            listener.onRenderSuccess(view, config.widthDp, config.heightDp, false)
            listener.onShow()
            if (closeAfterMs > 0) view.postDelayed({ listener.onAdClose() }, closeAfterMs)
        }
    }

    /** Full-screen ads, shown in a full-screen dialog until its close button is pressed. */
    class Fullscreen(private val type: String) : FullscreenAdKind {
        override fun adType() = type
        override fun load(application: Application, config: AdConfig, callback: LoadCallback) = load(config, callback)
        override fun getShowInfo(ad: Any?) = showInfo(ad)
        override fun destroy(ad: Any?) {
            (ad as? StandInAd)?.destroyed = true
        }

        override fun show(ad: Any?, activity: FragmentActivity, listener: BaseAppHelper) {
            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            dialog.setCancelable(false)
            dialog.setContentView(placeholder(activity, (ad as StandInAd).config, "关闭", listener::onAdClick) {
                dialog.dismiss()
                listener.onAdClose()
            })
            dialog.show()
            listener.onAdShow()
        }
    }
}
