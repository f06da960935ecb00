/*
 * Dispatches clicks on the complaint page after a 500 ms repeat guard. Type 0 opens the type
 * picker dialog, and any other type submits the complaint.
 */
package app.screen

import android.view.View
import com.ixvivan.biz.fragment.VipComplaintFragment

/**
 * VIP 客诉页点击监听。
 */
class VipComplaintClickListener(
    val fragment: VipComplaintFragment,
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
            0 -> VipComplaintFragment.showTypeDialog(fragment)
            else -> VipComplaintFragment.submitComplaint(fragment)
        }
    }
}
