package app.screen

import android.content.Context
import com.hjq.permissions.r_2
import com.ixvivan.biz.fragment.WebFragment

/**
 * 统一打开 WebFragment。
 */
object WebPageLauncher {
    @JvmStatic
    fun startWebPage(any: Context, url: String, title: String) {
        // The keys intent_url and intent_title are paired with url and title in that order.
        r_2(any).apply {
            e("intent_url", url, "intent_title", title)
            d(WebFragment::class.java)
        }
    }
}
