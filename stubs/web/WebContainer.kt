// Stand-in for a web page container (web.*, not served): the web view it shows.
package web

import android.webkit.WebView

class WebContainer(@JvmField val webView: WebView)
