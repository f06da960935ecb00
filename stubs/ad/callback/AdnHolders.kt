// Stand-in for the Pangle mediation SDK's GDT adapter ad holders and items (com.bytedance.msdk, not served) that GdtAdCallback reports to, under the build's names.
package ad.callback

import android.util.SparseArray
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.splash.SplashAD
import com.qq.e.comm.util.AdError
import gdt.Bridge

open class AdInteractionListenerWrapper {
    @JvmField var callback: Bridge? = null
}

class SplashAdItem(val kind: Int) : AdInteractionListenerWrapper() {
    @JvmField var splashAd: SplashAD? = null
    @JvmField var holder: SplashAdHolder? = null
}

class SplashAdHolder {
    @JvmField var callback: Bridge? = null
    @JvmField var splashAd: SplashAD? = null
    @JvmField var splashItem: SplashAdItem? = null
}

class AdnAdHolder {
    @JvmField var callback: Bridge? = null
    @JvmField var adItem: AdInteractionListenerWrapper? = null

    fun prepareAdItem() {
        if (adItem == null) adItem = AdInteractionListenerWrapper()
    }
}

class ExpressAdHolder {
    @JvmField var callback: Bridge? = null
}

class NativeListHolder {
    @JvmField var callback: Bridge? = null

    companion object {
        @JvmStatic
        fun dispatchError(holder: NativeListHolder, adError: AdError?) {
            val output = SparseArray<Any?>()
            output.put(-99999987, 60001)
            output.put(-99999985, null)
            output.put(50006, AdErrorWrapper(adError))
            holder.callback?.apply(output)
        }
    }
}

class NativeAdItem {
    @JvmField var released = false
    @JvmField var helper: NativeAdapterHelper? = null
    @JvmField var adData: NativeUnifiedADData? = null
}

class NativeAdapterHelper(val item: NativeAdItem)

class AdErrorWrapper(val adError: AdError?)
