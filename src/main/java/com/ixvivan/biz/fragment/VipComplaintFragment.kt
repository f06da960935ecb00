/*
 * Collects a VIP complaint and posts it. The type is picked in the bottom dialog that
 * showTypeDialog builds and is kept in complaintType through setComplaintType. The description
 * comes from etContent. tvType's listener is made with type 0 and tvSubmit's with type 1.
 * submitComplaint checks both inputs before any network call and finishes the activity only after
 * a successful send.
 */
package com.ixvivan.biz.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.screen.DialogClickListener
import app.util.AdEventListener
import com.hjq.permissions.PermissionRequest
import com.ixvivan.biz.api.XHApi
import com.ixvivan.biz.data.VipComplaintType
import com.ixvivan.biz.databinding.FragmentVipComplaintBinding
import com.ixvivan.common.base.BaseFragment
import app.screen.VipComplaintClickListener
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import com.ixvivan.common.utils.AppFileUtils
import util.DensityUtil

/** A VIP complaint: a type from the type dialog and a description, sent to the account server. */
class VipComplaintFragment : BaseFragment<FragmentVipComplaintBinding>() {

    /**
     * Null until a type is picked; submitComplaint refuses to send while it is null.
     */
    private var complaintType: VipComplaintType? = null

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.tvType.setOnClickListener(VipComplaintClickListener(this, 0))
        mViewBinding.tvSubmit.setOnClickListener(VipComplaintClickListener(this, 1))
    }

    companion object {
        fun navigation(context: Context) = PermissionRequest(context).startFragmentContainer(VipComplaintFragment::class.java)

        fun setComplaintType(fragment: VipComplaintFragment, type: VipComplaintType) {
            fragment.complaintType = type
        }

        /** A bottom list of the complaint types; a pick is shown on the page. */
        fun showTypeDialog(fragment: VipComplaintFragment) {
            val context = fragment.requireContext()
            // The dialog's content. Its rows are added in viewAction, not here.
            val list = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
            }
            AdEventListener.bottomDialog {
                contentView = list
                // Adds one row per VipComplaintType in declaration order, showing its label. Each
                // row's DialogClickListener gets the fragment, that type, the dialog and type 1.
                viewAction = { _, dialog ->
                    VipComplaintType.values().forEach { type ->
                        list.addView(TextView(context).apply {
                            text = type.label
                            textSize = 16f
                            // Sets 16 dp of padding at the sides and 14 dp above and below,
                            // converted to pixels.
                            setPadding(DensityUtil.dpToPx(16), DensityUtil.dpToPx(14), DensityUtil.dpToPx(16), DensityUtil.dpToPx(14))
                            setOnClickListener(DialogClickListener(fragment, type, dialog, 1))
                        })
                    }
                }
            }.show(fragment.requireActivity())
        }

        /** A complaint needs a type and a description; a sent one closes the page. */
        fun submitComplaint(fragment: VipComplaintFragment) {
            val type = fragment.complaintType
            if (type == null) {
                AppFileUtils.showToast("请选择投诉类型")
                return
            }
            // trim makes a description of only spaces count as empty, and the trimmed text is what
            // gets sent.
            val content = fragment.mViewBinding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                AppFileUtils.showToast("请描述您遇到的问题")
                return
            }
            fragment.lifecycleScope.launch {
                fragment.showLoading()
                val sent = try {
                    runCatching {
                        // The body carries the enum constant's name, not its label, under "type".
                        // getOrDefault(false) counts a thrown failure as not sent.
                        KoinJavaComponent.get<XHApi>(XHApi::class.java).vipComplaint(mapOf("type" to type.name, "content" to content)).isSuccessful
                    }.getOrDefault(false)
                } finally {
                    fragment.dismissLoading()
                }
                AppFileUtils.showToast(if (sent) "提交成功" else "提交失败")
                // On failure the page stays open with its input for another try.
                if (sent) fragment.requireActivity().finish()
            }
        }
    }
}
