package ad.scheduler

import androidx.fragment.app.FragmentActivity
import app.util.BaseAppHelper

/** 发起全屏广告请求的页面及其回调。 */
class ActivityAdRequest(
    val activity: FragmentActivity,
    val listener: BaseAppHelper
)
