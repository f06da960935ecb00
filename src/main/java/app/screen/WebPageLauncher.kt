/*
 * Opens WebFragment by building a PermissionRequest on the given context, passing url and title
 * under the keys intent_url and intent_title.
 */
package app.screen

import android.content.Context
import com.hjq.permissions.PermissionRequest
import com.ixvivan.biz.fragment.WebFragment

/**
 * 统一打开 WebFragment。
 */
object WebPageLauncher {
    @JvmStatic
    fun startWebPage(context: Context, url: String, title: String) {
        PermissionRequest(context).apply {
            putArguments("intent_url", url, "intent_title", title)
            startFragmentContainer(WebFragment::class.java)
        }
    }
}
