/*
 * Builds the Mine tab on top of XHMineFragment. After the base setup, it binds an ad into its
 * container and pushes the root content below the status bar plus 30dp. It then exposes itself to
 * the layout binding as page. The status-bar height is shared through StatusBarUtils, so whichever
 * screen measures it first stores it for the others. A login reported to this screen opens the VIP
 * page.
 */
package com.evbevel.liangjing.ui.main.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evbevel.liangjing.databinding.FragmentMineBinding
import com.ixvivan.biz.fragment.VipFragment
import com.ixvivan.biz.fragment.XHMineFragment
import com.ixvivan.biz.util.AdLoader
import com.ixvivan.common.utils.StatusBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DensityUtil
import viewmodel.MineViewModel

class TabMineFragment : XHMineFragment<FragmentMineBinding, MineViewModel>() {

    override val mViewModel: MineViewModel by viewModel()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        //加载广告
        AdLoader.bind(mViewBinding.adContainer, requireContext())

        // 顶部留出状态栏高度
        val root = mViewBinding.root
        val context = requireContext()
        // A stored height of zero or less counts as unmeasured. In that case the system
        // status_bar_height dimen is read, any failure leaves 0, and the result is stored back. A
        // stored 0 is retried on the next screen because the check is <= 0.
        var statusBarHeight = StatusBarUtils.statusBarHeight
        if (statusBarHeight <= 0) {
            statusBarHeight = 0
            try {
                val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (identifier > 0) {
                    statusBarHeight = context.resources.getDimensionPixelSize(identifier)
                }
            } catch (e: Exception) {
            }
            StatusBarUtils.statusBarHeight = statusBarHeight
        }
        // Only the top padding changes, to 30dp in pixels plus the status bar height. The layout's
        // left, right and bottom padding are kept.
        root.setPadding(
            root.paddingLeft,
            DensityUtil.dpToPx(30) + statusBarHeight,
            root.paddingRight,
            root.paddingBottom
        )

        mViewBinding.page = this
    }

    /**
     * Hands the base class the TextView it should use for the version text.
     */
    override fun createVersionTextView(): TextView = mViewBinding.tvVersion

    // Signed in from the VIP row: the membership page opens.
    override fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) VipFragment.navigation(requireContext())
    }
}
