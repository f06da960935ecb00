/*
 * Builds a feedback request from the two input fields and posts it inside the fragment's lifecycle
 * scope, showing a loading state for the length of the call. The submit text view gets a
 * DispatchClickListener with index 0. navigation opens this fragment through PermissionRequest's
 * startFragmentContainer.
 */
package com.ixvivan.biz.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.screen.DispatchClickListener
import com.hjq.permissions.PermissionRequest
import com.ixvivan.biz.api.XHApi
import com.ixvivan.biz.databinding.FragmentFeedBackBinding
import com.ixvivan.common.base.BaseFragment
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import com.ixvivan.common.utils.AppFileUtils

/** Sends feedback (content, optional contact) to the account server. */
class FeedBackFragment : BaseFragment<FragmentFeedBackBinding>() {

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.tvSubmit.setOnClickListener(DispatchClickListener(this, 0))
    }

    companion object {
        fun navigation(context: Context) = PermissionRequest(context).startFragmentContainer(FeedBackFragment::class.java)

        /** Empty content is refused; a sent feedback closes the page. */
        fun onSubmitClick(fragment: FeedBackFragment) {
            val content = fragment.mViewBinding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                AppFileUtils.showToast("请输入反馈内容")
                return
            }
            // Both values are trimmed. Contact may be an empty string, which is still sent under
            // its key.
            val params = mapOf("content" to content, "contact" to fragment.mViewBinding.etContact.text.toString().trim())
            fragment.lifecycleScope.launch {
                fragment.showLoading()
                // The finally block dismisses loading whichever way the call ends.
                val sent = try {
                    runCatching { KoinJavaComponent.get<XHApi>(XHApi::class.java).feedback(params).isSuccessful }.getOrDefault(false)
                } finally {
                    fragment.dismissLoading()
                }
                AppFileUtils.showToast(if (sent) "提交成功" else "提交失败")
                // Only a successful send finishes the host activity. A failure leaves the page
                // open with the typed text intact.
                if (sent) fragment.requireActivity().finish()
            }
        }
    }
}
