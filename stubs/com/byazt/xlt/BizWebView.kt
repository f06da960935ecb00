// Stand-in for the com.byazt SDK's web view (not served): a plain WebView.
package com.byazt.xlt

import android.content.Context
import android.webkit.WebView

open class BizWebView(context: Context) : WebView(context)
