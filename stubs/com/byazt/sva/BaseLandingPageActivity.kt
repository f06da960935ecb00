// Stand-in for the com.byazt SDK's landing page activity (not served): its web view s and page url fs_2.
package com.byazt.sva

import android.app.Activity
import com.byazt.xlt.BizWebView

open class BaseLandingPageActivity : Activity() {
    @JvmField var s: BizWebView? = null
    @JvmField var fs_2 = ""
}
