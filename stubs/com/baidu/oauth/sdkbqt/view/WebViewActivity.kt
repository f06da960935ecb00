// Stand-in for the Baidu OAuth SDK's sign-in web page (com.baidu.oauth, not served); f marks a finished sign-in.
package com.baidu.oauth.sdkbqt.view

import android.app.Activity

open class WebViewActivity : Activity() {
    @JvmField var f = false
}
