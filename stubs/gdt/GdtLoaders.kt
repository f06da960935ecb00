// Stand-in for the Pangle mediation SDK's GDT adapter loaders, adapters and mediation hooks (com.bytedance.msdk, not served), under the build's names.
package gdt

import android.util.SparseArray
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.splash.SplashAD
import java.util.function.Function

typealias Bridge = Function<SparseArray<Any?>, Any?>

interface MediationAdLoader {
    fun isClientBidding(): Boolean
    fun isMultiBidding(): Boolean
    fun isServerBidding(): Boolean
    fun notifyAdSuccess(ad: Any, bridge: Bridge?)
    fun notifyAdFailed(code: Int, message: String?)
    fun notifyAdCache(bridge: Bridge?, code: Int, message: String?)
}

open class GdtLoader(@JvmField val adLoader: MediationAdLoader) {
    @JvmField var mGMAd: Bridge? = null
    @JvmField var adBridge: Bridge? = null
    var cpm = 0.0
    var levelTag: String? = null
}

class RewardSlot(val rewardAmount: Int, val rewardName: String?)

class RewardVideoLoader(adLoader: MediationAdLoader, @JvmField val adSlot: RewardSlot) : GdtLoader(adLoader) {
    @JvmField var rewardVideoAd: RewardVideoAD? = null
}

class SplashLoader(adLoader: MediationAdLoader) : GdtLoader(adLoader) {
    @JvmField var splashAd: SplashAD? = null
}

class InterstitialLoader(adLoader: MediationAdLoader) : GdtLoader(adLoader) {
    @JvmField var interstitialAd: UnifiedInterstitialAD? = null
    var imageMode = 0
}

class NativeUnifiedLoader(adLoader: MediationAdLoader, @JvmField val slotConfig: Any?) : GdtLoader(adLoader)

class NativeAdWrapper(val loader: NativeUnifiedLoader, val ad: NativeUnifiedADData, val slotConfig: Any?, val bridge: Bridge?)

class ExpressLoader(@JvmField val owner: GdtLoader) : GdtLoader(owner.adLoader) {
    @JvmField var handled = false
    @JvmField var bannerView: UnifiedBannerView? = null
    var cpmLevel: String? = null
}

class InitConfig(val initCallback: Bridge?)

class InitLoader(@JvmField val initConfig: InitConfig?)

interface ExpressAdAdapter {
    fun notifyOnVideoError(code: Int, message: String?)
    fun notifyOnVideoPause()
    fun notifyOnVideoStart()
    fun notifyOnVideoComplete()
}

interface NativeAdAdapter : ExpressAdAdapter
