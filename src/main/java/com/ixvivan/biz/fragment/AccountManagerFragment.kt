/*
 * Wires the account screen's two actions, signing out and deleting the account. tvLogout gets a
 * ThrottleClickListener built from the fragment with index 0, and tvDelete gets one with index 1.
 * The companion functions hold the action bodies, and each ends by finishing the host activity.
 */
package com.ixvivan.biz.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.screen.ThrottleClickListener
import com.ixvivan.biz.LoginManager
import com.ixvivan.biz.api.XHApi
import com.ixvivan.biz.databinding.FragmentAccountManagerBinding
import com.ixvivan.biz.dialog.AccountDestroyDialog
import com.ixvivan.common.base.BaseFragment
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import com.ixvivan.common.utils.AppFileUtils

/** Sign out, or delete the account on the account server after AccountDestroyDialog. */
class AccountManagerFragment : BaseFragment<FragmentAccountManagerBinding>() {

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.tvLogout.setOnClickListener(ThrottleClickListener(this, 0))
        mViewBinding.tvDelete.setOnClickListener(ThrottleClickListener(this, 1))
    }

    companion object {
        fun onLogoutClick(fragment: AccountManagerFragment) {
            LoginManager.logout()
            AppFileUtils.showToast("已退出登录")
            fragment.requireActivity().finish()
        }

        fun onDeleteClick(fragment: AccountManagerFragment) {
            // The deletion request runs only inside the callback handed to the dialog's show.
            AccountDestroyDialog(fragment.requireContext()).show {
                fragment.lifecycleScope.launch {
                    // runCatching folds a thrown request error into false, so a network failure
                    // and an unsuccessful response both take the failure branch. XHApi is resolved
                    // from Koin on each run.
                    val deleted = runCatching { KoinJavaComponent.get<XHApi>(XHApi::class.java).destroyAccount().isSuccessful }.getOrDefault(false)
                    if (!deleted) {
                        AppFileUtils.showToast("注销失败")
                        return@launch
                    }
                    // Logout runs only after the server reports success, so a failed deletion
                    // leaves LoginManager untouched.
                    LoginManager.logout()
                    AppFileUtils.showToast("账号已注销")
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
