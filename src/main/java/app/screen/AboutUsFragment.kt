/*
 * Fills an about screen with the running app's own icon and label from PackageManager and its
 * version name, filled once when the base class reports the fragment created. The companion entry
 * point opens the fragment in a container through PermissionRequest.
 */
package app.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import com.hjq.permissions.PermissionRequest
import com.ixvivan.biz.databinding.FragmentAboutUsBinding
import com.ixvivan.common.base.BaseFragment
import com.ixvivan.common.utils.AppFileUtils

class AboutUsFragment : BaseFragment<FragmentAboutUsBinding>() {

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        // 设置应用图标
        val packageManager = requireContext().packageManager
        val appInfo = requireContext().applicationInfo
        val appIcon = packageManager.getApplicationIcon(appInfo)
        mViewBinding.ivLogo.setImageDrawable(appIcon)

        // 设置应用名称
        val appName = packageManager.getApplicationLabel(appInfo).toString()
        mViewBinding.tvAppName.text = appName

        // 设置版本号
        val packageInfo = AppFileUtils.getPackageInfo(requireContext())
        // A null package info leaves the version text blank instead of showing "null".
        mViewBinding.tvVersion.text = packageInfo?.versionName ?: ""
    }

    companion object {
        fun navigation(context: Context) = PermissionRequest(context).startFragmentContainer(AboutUsFragment::class.java)
    }
}
