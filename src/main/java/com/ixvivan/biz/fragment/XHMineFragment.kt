/*
 * Base fragment for a "mine" screen whose public click handlers, bound from layouts, open other
 * screens, clear caches, copy a contact string, open an installed app market to rate or update,
 * and check for a newer version. Order list, profile editing and VIP actions first check
 * LoginManager, and if not logged in run its login with a loading indicator shown around it.
 * onFragmentCreated must run so the data-binding lifecycle owner and version text are set.
 * Subclasses supply the version TextView and receive login results through onLoginStateChanged.
 */
package com.ixvivan.biz.fragment

import logging.AppLogger
import app.screen.AboutUsFragment
import app.screen.PrivacyListFragment
import app.viewmodel.ListViewModel
import com.ixvivan.biz.LoginManager
import com.ixvivan.biz.dialog.AppUpdateDialog
import com.ixvivan.biz.util.AgreementConfig
import com.ixvivan.common.base.BaseVmFragment
import com.ixvivan.common.utils.AppFileUtils
import com.ixvivan.common.utils.AppMarkets
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//用于批量处理我的通用操作
abstract class XHMineFragment<VB : ViewBinding, VM : ListViewModel> : BaseVmFragment<VB, VM>() {

    //创建显示版本号的TextView
    open fun createVersionTextView(): TextView {
        // The default view is never added to a layout, so the version stays invisible unless a
        // subclass returns a view from its binding.
        return TextView(requireContext())
    }

    //登录状态变化回调
    open fun onLoginStateChanged(isLogin: Boolean) {
    }

    @SuppressLint("SetTextI18n")
    private fun showVersionName() {
        // Text is "v" plus the version name, e.g. "1.2.0" gives "v1.2.0"; with no package info or
        // name it is just "v".
        val textView = createVersionTextView()
        val packageInfo = packageInfo()
        val versionName = packageInfo?.versionName ?: ""
        textView.text = "v$versionName"
    }

    /**
     * Overrides must call super, or the binding gets no lifecycle owner and the version text is
     * never set.
     */
    @CallSuper
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        //允许xml中使用binding.live_data
        (mViewBinding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        showVersionName()
    }

    fun onClickAbout(view: View) {
        AboutUsFragment.navigation(requireContext())
    }

    fun onClickClearCache(view: View) {
        // Uses the fragment's lifecycleScope; deletion runs on the IO dispatcher and the toast is
        // shown only after both deletions return.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val context = requireContext()
                // The internal cache directory is handled before the sandbox one; each path goes
                // through ensureDirectory before deleteDirectory.
                AppFileUtils.deleteDirectory(AppFileUtils.ensureDirectory(AppFileUtils.forInternalCache(context)))
                AppFileUtils.deleteDirectory(AppFileUtils.ensureDirectory(AppFileUtils.forSandboxCache(requireContext())))
            }
            AppFileUtils.showToast("已清除")
        }
    }

    fun onClickRateApp(view: View) {
        val markets = AppMarkets.markets
        val context = requireContext()
        val packageInfo = packageInfo()
        val packageName = packageInfo?.packageName ?: ""
        val keyword = ""
        // Markets are tried in the order returned; the first open call that returns true stops the
        // loop.
        val installedMarkets = AppMarkets.findInstalledMarkets(context, keyword)
        var isOpenSuccess = false
        for (market in installedMarkets) {
            // The web URL branch is taken only for that market package when the resolved package
            // name differs from this context's own package; otherwise a deep link is built.
            isOpenSuccess = if (market.packageName == "com.xiaomi.market" && packageName != context.packageName) {
                // 小米
                AppMarkets.openInMarket(context, market.webUrl + packageName)
            } else {
                AppMarkets.openInMarketPackage(context, when (market.name) {
                    "应用宝", "小米应用商店" -> "${market.scheme}details?id=$packageName"
                    "华为应用市场", "荣耀应用市场" -> "market://details?id=$packageName"
                    "Google Play" -> "${market.scheme}details?id=$packageName&reviewId=0"
                    "OPPO软件商店" -> "${market.scheme}details?id=$packageName&type=review"
                    "vivo应用商店" -> "${market.scheme}details?id=$packageName#review"
                    else -> "${market.scheme}details?id=$packageName"
                }, market.packageName)
            }

            if (isOpenSuccess) {
                break
            }
        }
        // Also reached when no market is installed, since the flag starts false.
        if (!isOpenSuccess) {
            AppFileUtils.showToast("打开应用市场失败")
        }
    }

    fun onClickCopyEmail(view: View) {
        val context = requireContext()
        val humanEmail = "contact@app.example"
        // A null manager leads to the failure toast instead of a copy.
        val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", humanEmail))
            AppFileUtils.showToast("已复制邮箱地址")
        } else {
            AppFileUtils.showToast("复制失败")
        }
    }

    fun onClickFeedback(view: View) {
        FeedBackFragment.navigation(requireContext())
    }

    //账号相关
    fun onClickLogin(view: View) {
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            showLoading()
            // finally dismisses the loading indicator even if login throws or is cancelled; the
            // exception still propagates and skips the toast.
            val loginSuccess = try {
                LoginManager.login()
            } finally {
                dismissLoading()
            }
            if (!loginSuccess) {
                AppFileUtils.showToast("登录失败")
            }
        }
    }

    fun onClickOrderList(view: View) {
        // Already logged in goes straight to the order list with no loading indicator.
        viewLifecycleOwner.lifecycleScope.launch {
            // 检查登录状态
            if (LoginManager.isLoggedIn()) {
                OrderListFragment.navigation(requireContext())
                return@launch
            }

            // 显示全局加载动画
            showLoading()
            // Assigned inside try; if login throws, the read below is never reached.
            val loginSuccess: Boolean
            try {
                loginSuccess = LoginManager.login()
            } finally {
                // 确保无论成功或失败都会关闭动画
                dismissLoading()
            }

            // 根据登录结果处理
            if (loginSuccess) {
                // 登录成功，跳转到订单列表页面
                OrderListFragment.navigation(requireContext())
            }
        }
    }

    fun onClickPrivacy(view: View) {
        PrivacyListFragment.navigation(requireContext())
    }
    fun onClickUpdateUserInfo(view: View) {
        // Same login-gated flow as the order list, ending on the profile editing screen.
        viewLifecycleOwner.lifecycleScope.launch {
            // 检查登录状态
            if (LoginManager.isLoggedIn()) {
                UpdateUserInfoFragment.navigation(requireContext())
                return@launch
            }

            // 显示全局加载动画
            showLoading()
            val loginSuccess: Boolean
            try {
                loginSuccess = LoginManager.login()
            } finally {
                // 确保无论成功或失败都会关闭动画
                dismissLoading()
            }

            // 根据登录结果处理
            if (loginSuccess) {
                // 登录成功，跳转到修改资料页面
                UpdateUserInfoFragment.navigation(requireContext())
            }
        }
    }


    /**
     * The block passed to show repeats the market lookup from rating, with a shorter link table.
     */
    private fun showUpdateDialog() {
        val context = requireContext()
        val dialog = AppUpdateDialog(context)
        dialog.show {
            val context = requireContext()
            val markets = AppMarkets.markets
            val packageInfo = packageInfo()
            val packageName = packageInfo?.packageName ?: ""
            val keyword = ""
            val installedMarkets = AppMarkets.findInstalledMarkets(context, keyword)
            var isOpenSuccess = false
            for (market in installedMarkets) {
                isOpenSuccess = if (market.packageName == "com.xiaomi.market" && packageName != context.packageName) {
                    // 小米
                    AppMarkets.openInMarket(context, market.webUrl + packageName)
                } else {
                    // These links carry no review parameters, and one market uses an action and
                    // package_name query instead of id.
                    AppMarkets.openInMarketPackage(context, when (market.name) {
                        "百度手机助手" -> "${market.scheme}details?action=detail&package_name=$packageName"
                        "应用宝" -> "${market.scheme}details?id=$packageName"
                        "荣耀应用市场", "华为应用市场" -> "market://details?id=$packageName"
                        else -> "${market.scheme}details?id=$packageName"
                    }, market.packageName)
                }

                if (isOpenSuccess) {
                    break
                }
            }
            if (!isOpenSuccess) {
                AppFileUtils.showToast("打开应用市场失败")
            }
        }
    }

    fun onClickCheckUpdate(view: View) {
        try {
            val data = AgreementConfig.protocolData
            val versionInfo = AgreementConfig.versionSource.versionInfo
            // A missing remote code becomes "" and toInt throws, which the catch below treats as
            // up to date; e.g. remote "12" against installed 11 shows the dialog.
            val remoteVersionCode = (versionInfo?.versionCode ?: "").toInt()
            val packageInfo = packageInfo()
            val installedVersionCode = packageInfo?.versionCode ?: 0
            if (remoteVersionCode > installedVersionCode) {
                //弹窗显示  取消跳转  立即更新 open应用市场
                showUpdateDialog()
            } else {
                AppFileUtils.showToast("当前已是最新版本")
            }
        } catch (e: Exception) {
            // Any exception here logs and still shows the same up-to-date toast.
            AppLogger.logError("线上versioncode.toInt转化异常 " + e.message)
            AppFileUtils.showToast("当前已是最新版本")
        }
    }
    //vip相关
    fun onClickVip(view: View) {
        // When logged in, subclasses get true without a login call; otherwise they get the login
        // result, including false on failure.
        viewLifecycleOwner.lifecycleScope.launch {
            if (LoginManager.isLoggedIn()) {
                onLoginStateChanged(true)
                return@launch
            }

            showLoading()
            val loginSuccess: Boolean
            try {
                loginSuccess = LoginManager.login()
            } finally {
                dismissLoading()
            }
            // Not reached if login throws, so no callback happens in that case.
            onLoginStateChanged(loginSuccess)
        }
    }

    fun onClickVipComplaint(view: View) {
        VipComplaintFragment.navigation(requireContext())
    }
}
