// Stand-in for the GroMore Kuaishou adapter's loaders (ksadapter.*, not served): the ads they hold, destroy, and the draw ad's render report.
package ksadapter

import android.content.Context
import android.view.View
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import java.lang.ref.WeakReference

class KsFeedLoader { fun destroy() {} }

class KsBannerLoader { fun destroy() {} }

class KsRewardVideoLoader { fun destroy() {} }

class KsSplashLoader { fun destroy() {} }

class KsNativeLoader { fun destroy() {} }

class KsFullVideoLoader { @JvmField var fullScreenVideoAd: KsFullScreenVideoAd? = null }

class KsInterstitialLoader { @JvmField var interstitialAd: KsInterstitialAd? = null }

class KsDrawNativeAd(context: Context, @JvmField val container: View, @JvmField val drawAd: KsDrawAd?) {
    @JvmField val contextRef = WeakReference(context)
    @JvmField var drawView: View? = null

    fun notifyRenderSuccess(width: Float, height: Float) {}
}
