/*
 * Loads the page named in the arguments into a WebView and shows the given title. A missing
 * argument becomes empty text.
 */
package com.ixvivan.biz.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import app.screen.WebPageLauncher
import com.ixvivan.biz.databinding.FragmentWebBinding
import com.ixvivan.common.base.BaseFragment

/** Shows the page at the argument "intent_url" under the title "intent_title". */
class WebFragment : BaseFragment<FragmentWebBinding>() {

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.tvTitle.text = arguments?.getString("intent_title").orEmpty()
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mViewBinding.webView.webViewClient = WebViewClient()
        mViewBinding.webView.loadUrl(arguments?.getString("intent_url").orEmpty())
    }

    companion object {
        val launcher = WebPageLauncher
    }
}
