/*
 * Throttles taps on account management buttons and forwards them to AccountManagerFragment: type 0
 * to onLogoutClick, any other type to onDeleteClick.
 */
package app.screen

import android.view.View
import com.ixvivan.biz.fragment.AccountManagerFragment

class ThrottleClickListener(private val fragment: AccountManagerFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val now = System.currentTimeMillis()
                val last = view.getTag(-101) as? Long ?: 0L
                // Taps less than 500 ms after the last accepted tap are ignored; the first tap
                // passes because a missing tag counts as 0.
                val intercept = now - last < 500
                if (!intercept) {
                    view.setTag(-101, now)
                }
                if (!intercept) {
                    AccountManagerFragment.onLogoutClick(fragment)
                }
            }
            else -> {
                val now = System.currentTimeMillis()
                val last = view.getTag(-101) as? Long ?: 0L
                val intercept = now - last < 500
                if (!intercept) {
                    view.setTag(-101, now)
                }
                if (!intercept) {
                    AccountManagerFragment.onDeleteClick(fragment)
                }
            }
        }
    }
}
