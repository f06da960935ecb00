/*
 * Routes clicks on the user info page to static UpdateUserInfoFragment actions chosen by type,
 * after a 500 ms repeat guard stored in the view's tag.
 */
package app.screen

import android.view.View
import com.ixvivan.biz.fragment.UpdateUserInfoFragment

/**
 * 用户信息页点击监听。
 */
class UpdateUserInfoClickListener(
    val fragment: UpdateUserInfoFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 500ms 内的重复点击忽略
        val now = System.currentTimeMillis()
        val last = view.getTag(-101) as? Long ?: 0L
        if (now - last < 500L) {
            return
        }
        view.setTag(-101, now)

        when (type) {
            // Types 0 and 1 both open the nickname dialog.
            0 -> UpdateUserInfoFragment.showNicknameDialog(fragment)
            1 -> UpdateUserInfoFragment.showNicknameDialog(fragment)
            2 -> {
                // Types 2 and 3 store the gender value and then redraw it, so the display follows
                // what was stored.
                UpdateUserInfoFragment.setGender(fragment, "男")
                UpdateUserInfoFragment.refreshGender(fragment)
            }
            3 -> {
                UpdateUserInfoFragment.setGender(fragment, "女")
                UpdateUserInfoFragment.refreshGender(fragment)
            }
            4 -> UpdateUserInfoFragment.saveUserInfo(fragment)
            else -> UpdateUserInfoFragment.closePage(fragment)
        }
    }
}
