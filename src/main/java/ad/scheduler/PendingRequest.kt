package ad.scheduler

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.util.AdEventListener

/** 等待广告加载完成的展示请求：页面、要放广告的 container 与调用方回调。 */
class PendingRequest(
    val activity: FragmentActivity,
    val container: FrameLayout,
    val listener: AdEventListener
)
