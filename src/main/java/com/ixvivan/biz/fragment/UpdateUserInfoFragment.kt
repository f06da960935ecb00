/*
 * Edits the signed-in user's nickname and gender and saves them. onFragmentCreated copies the
 * current user into tvNickname and the gender field, then gives each clickable view an
 * UpdateUserInfoClickListener. The companion functions act on a given fragment. setGender and
 * refreshGender keep the field and the two gender views in step. showNicknameDialog prefills an
 * edit dialog. saveUserInfo sends the shown nickname with the field's gender and finishes the
 * activity once the server accepts it.
 */
package com.ixvivan.biz.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.screen.DialogClickListener
import app.screen.UpdateUserInfoClickListener
import com.evbevel.liangjing.R
import com.hjq.permissions.PermissionRequest
import com.ixvivan.biz.LoginManager
import com.ixvivan.biz.api.XHApi
import com.ixvivan.biz.databinding.DialogEditNicknameBinding
import com.ixvivan.biz.databinding.FragmentUpdateUserInfoBinding
import com.ixvivan.common.base.BaseFragment
import com.ixvivan.common.dialog.BaseDialog
import dialogs.bindDialog
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import com.ixvivan.common.utils.AppFileUtils

/** The signed-in user's nickname and gender; save sends them to the account server. */
class UpdateUserInfoFragment : BaseFragment<FragmentUpdateUserInfoBinding>() {

    /**
     * Holds the chosen gender as text. Only the two literal values in refreshGender select a view;
     * anything else, including empty, selects neither.
     */
    private var gender = ""

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val user = LoginManager.currentUser()
        mViewBinding.tvNickname.text = user?.nickname.orEmpty()
        setGender(this, user?.gender.orEmpty())
        refreshGender(this)
        mViewBinding.apply {
            // Each listener's type is the view's index in this list, from 0 for llNickname to 5
            // for ivBack. Reordering the list changes which type each view's listener gets.
            listOf(llNickname, tvNickname, tvMale, tvFemale, tvSave, ivBack).forEachIndexed { type, v ->
                v.setOnClickListener(UpdateUserInfoClickListener(this@UpdateUserInfoFragment, type))
            }
        }
    }

    companion object {
        fun navigation(context: Context) = PermissionRequest(context).startFragmentContainer(UpdateUserInfoFragment::class.java)

        fun showNicknameDialog(fragment: UpdateUserInfoFragment) {
            BaseDialog.show(fragment, bindDialog {
                layoutRes = R.layout.dialog_edit_nickname
                // The field starts from the nickname currently shown. Sure goes to
                // DialogClickListener with type 0, and Cancel only closes the dialog.
                onBind = { binding: DialogEditNicknameBinding, dialog: Dialog ->
                    binding.etNickname.setText(fragment.mViewBinding.tvNickname.text)
                    binding.tvCancel.setOnClickListener { dialog.dismiss() }
                    binding.tvSure.setOnClickListener(DialogClickListener(binding, fragment, dialog, 0))
                }
            })
        }

        fun setGender(fragment: UpdateUserInfoFragment, gender: String) {
            fragment.gender = gender
        }

        fun refreshGender(fragment: UpdateUserInfoFragment) {
            fragment.mViewBinding.tvMale.isSelected = fragment.gender == "男"
            fragment.mViewBinding.tvFemale.isSelected = fragment.gender == "女"
        }

        /** Saves the shown nickname and gender; the server's answer becomes the stored user. */
        fun saveUserInfo(fragment: UpdateUserInfoFragment) {
            // With nobody signed in, nothing is sent and no message is shown.
            val user = LoginManager.currentUser() ?: return
            // copy keeps every other field of the stored user; only the shown nickname and the
            // chosen gender change.
            val changed = user.copy(nickname = fragment.mViewBinding.tvNickname.text.toString(), gender = fragment.gender)
            fragment.lifecycleScope.launch {
                fragment.showLoading()
                val saved = try {
                    runCatching { KoinJavaComponent.get<XHApi>(XHApi::class.java).updateUserInfo(changed) }.getOrNull()
                } finally {
                    fragment.dismissLoading()
                }
                if (saved == null) {
                    AppFileUtils.showToast("保存失败")
                    return@launch
                }
                // The server's answer replaces the stored user. Its membership is taken from the
                // user read before the call, so a save here leaves membership as it was.
                LoginManager.saveUserInfo(saved.copy(membership = user.membership))
                AppFileUtils.showToast("保存成功")
                closePage(fragment)
            }
        }

        /**
         * Finishes the whole host activity, not just this fragment.
         */
        fun closePage(fragment: UpdateUserInfoFragment) = fragment.requireActivity().finish()
    }
}
