/*
 * Opens one of three agreement web pages chosen by the type given at construction, each with a
 * fixed Chinese title, reading the URL from AgreementConfig at click time. Every branch applies
 * the same 500 ms throttle keyed on view tag -101.
 */
package app.screen

import android.view.View
import com.ixvivan.biz.fragment.WebFragment
import com.ixvivan.biz.util.AgreementConfig

class PrivacyLinkClickListener(private val fragment: PrivacyListFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val now = System.currentTimeMillis()
                val last = view.getTag(-101) as? Long ?: 0L
                // A click within 500 ms of the last accepted one is dropped and leaves the stored
                // time unchanged, so rapid taps cannot open the page twice.
                val intercept = now - last < 500
                if (!intercept) {
                    view.setTag(-101, now)
                }
                if (!intercept) {
                    WebFragment.launcher.startWebPage(fragment.requireContext(), AgreementConfig.instance.userAgreement, "用户协议")
                }
            }
            1 -> {
                val now = System.currentTimeMillis()
                val last = view.getTag(-101) as? Long ?: 0L
                val intercept = now - last < 500
                if (!intercept) {
                    view.setTag(-101, now)
                }
                if (!intercept) {
                    WebFragment.launcher.startWebPage(fragment.requireContext(), AgreementConfig.instance.privacyPolicy, "隐私政策")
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
                    WebFragment.launcher.startWebPage(fragment.requireContext(), AgreementConfig.instance.childrenPrivacyPolicy, "儿童隐私政策")
                }
            }
        }
    }
}
