// Stand-in for the Baidu OAuth SDK's host app info and its holder (com.baidu.oauth, not served), under the build's names.
package appinfo

import android.content.Context

class AppInfo(@JvmField val context: Context, @JvmField val apiKey: String, @JvmField val packageName: String, @JvmField val keyHash: String)

object AppInfoHolder {
    @JvmField var info: AppInfo? = null

    @JvmStatic
    fun get(): AppInfo? = info
}
