/*
 * Dispatches clicks on the login page after a 500 ms repeat guard. Type 0 starts login, and any
 * other type flips the view model's checked flag.
 */
package app.screen

import android.view.View
import com.ixvivan.biz.fragment.WeChatLoginFragment

/**
 * 微信登录页点击监听。
 */
class WeChatLoginClickListener(
    val fragment: WeChatLoginFragment,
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
            0 -> WeChatLoginFragment.login(fragment)
            else -> {
                // An unset checked value counts as false, so the first toggle sets it to true.
                val current = fragment.mViewModel.checked.value ?: false
                fragment.mViewModel.checked.value = !current
            }
        }
    }
}
