/*
 * Turns agreement names into link text that opens a web page through WebPageLauncher when tapped.
 */
package com.ixvivan.biz.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.screen.WebPageLauncher

/** Agreement names in running text that open their page in WebFragment when tapped. */
object AgreementLinks {
    /** text as a link to url; the page's title is text without its 《》. */
    fun link(context: Context, text: String, url: String): CharSequence = SpannableString(text).apply {
        setSpan(object : ClickableSpan() {
            // trim removes 《 and 》 only at the ends, so 《用户协议》 gives the title 用户协议. The span
            // covers the whole text.
            override fun onClick(widget: View) = WebPageLauncher.startWebPage(context, url, text.trim('《', '》'))
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
