/*
 * Signs the user in once the agreement box is ticked. The tick state lives in
 * LoginViewModel.checked, which starts false, and an observer mirrors it onto ivCheck's selected
 * state. tvLogin's listener is made with type 0 and ivCheck's with type 1. login checks the tick,
 * calls LoginManager.login behind the loading dialog, and finishes the activity on success.
 */
package com.ixvivan.biz.fragment

import android.app.Application
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.screen.ObserverFunctionAdapter
import app.screen.WeChatLoginClickListener
import com.ixvivan.biz.LoginManager
import com.ixvivan.biz.databinding.FragmentWeChatLoginBinding
import com.ixvivan.biz.util.AgreementConfig
import com.ixvivan.biz.util.AgreementLinks
import com.ixvivan.common.base.BaseViewModel
import com.ixvivan.common.base.BaseVmFragment
import kotlinx.coroutines.launch
import com.ixvivan.common.utils.AppFileUtils

/**
 * Sign-in once the agreements are accepted. WeChat's own sign-in is not available here, so it
 * signs in through the account server like the 我的 page does.
 */
class WeChatLoginFragment : BaseVmFragment<FragmentWeChatLoginBinding, WeChatLoginFragment.LoginViewModel>() {

    class LoginViewModel(app: Application) : BaseViewModel(app) {
        val checked = MutableLiveData(false)
    }

    override val mViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.tvLogin.setOnClickListener(WeChatLoginClickListener(this, 0))
        mViewBinding.ivCheck.setOnClickListener(WeChatLoginClickListener(this, 1))
        mViewBinding.tvAgreement.apply {
            // LinkMovementMethod lets taps reach the ClickableSpans that AgreementLinks puts in
            // the text; without it the links do not respond.
            movementMethod = LinkMovementMethod.getInstance()
            // Cleared first, so the appends build the sentence from scratch each time the view is
            // created.
            text = ""
            append("我已阅读并同意")
            append(AgreementLinks.link(requireContext(), "《用户协议》", AgreementConfig.userAgreement))
            append("和")
            append(AgreementLinks.link(requireContext(), "《隐私政策》", AgreementConfig.privacyPolicy))
        }
        mViewModel.checked.observe(viewLifecycleOwner, ObserverFunctionAdapter<Boolean>(0) { mViewBinding.ivCheck.isSelected = it })
    }

    companion object {
        fun login(fragment: WeChatLoginFragment) {
            // != true also covers a null value, so only an explicit true lets sign-in go ahead.
            if (fragment.mViewModel.checked.value != true) {
                AppFileUtils.showToast("请先阅读并同意用户协议和隐私政策")
                return
            }
            fragment.lifecycleScope.launch {
                fragment.showLoading()
                val loginSuccess = try {
                    LoginManager.login()
                } finally {
                    fragment.dismissLoading()
                }
                if (loginSuccess) fragment.requireActivity().finish() else AppFileUtils.showToast("登录失败")
            }
        }
    }
}
