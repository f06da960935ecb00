/*
 * Shows the user agreement, privacy policy and children's privacy policy links and a personalised
 * recommendation switch backed by KeyValueStore. Link clicks go to PrivacyLinkClickListener with
 * types 0, 1 and 2. The companion's onRecommendCheckedChange saves a new switch state under the
 * same key the switch is read from and shows a toast.
 */
package app.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.hjq.permissions.PermissionRequest
import com.ixvivan.biz.databinding.FragmentPriacyListBinding
import com.ixvivan.biz.util.AgreementConfig
import com.ixvivan.common.base.BaseFragment
import com.ixvivan.common.utils.AppFileUtils
import com.ixvivan.common.utils.KeyValueStore

class PrivacyListFragment : BaseFragment<FragmentPriacyListBinding>() {

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }
    
    private fun initViews() {
        // 初始化个性化推荐开关状态
        mViewBinding.swRecommend.isChecked = KeyValueStore.instance.getBoolean("sp_personality_recommend", true)

        // 不提供儿童隐私政策，隐藏儿童隐私政策入口
        if (AgreementConfig.instance.childrenPrivacyPolicy.isEmpty()) {
            mViewBinding.tvChildPrivacy.visibility = View.GONE
        } else {
            mViewBinding.tvChildPrivacy.visibility = View.VISIBLE
        }
        
        // 设置点击事件
        mViewBinding.tvUser.setOnClickListener(PrivacyLinkClickListener(this, 0))
        mViewBinding.tvPrivacy.setOnClickListener(PrivacyLinkClickListener(this, 1))
        mViewBinding.tvChildPrivacy.setOnClickListener(PrivacyLinkClickListener(this, 2))
        
        // 设置个性化推荐开关切换事件
        mViewBinding.swRecommend.setOnCheckedChangeListener(RecommendToggleListener())
    }

    companion object {
        fun navigation(context: Context) = PermissionRequest(context).startFragmentContainer(PrivacyListFragment::class.java)

        @JvmStatic
        fun onRecommendCheckedChange(buttonView: CompoundButton?, isChecked: Boolean) {
            // 保存开关状态到本地
            KeyValueStore.instance.putBoolean("sp_personality_recommend", isChecked)
            AppFileUtils.showToast(if(isChecked) "个性化推荐已开启" else "个性化推荐已关闭")
        }
    }
}
