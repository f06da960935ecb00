/*
 * Debounces clicks per view by keeping the last accepted click time in the view's tag under key
 * -101 and dropping any click less than 500 ms later. An accepted click with kind 0 opens the time
 * dialog for a CalendarFragment; any other kind launches BizUtils for a HomeFragment, each with a
 * callback wrapping that fragment.
 */
package com.evbevel.liangjing.ui.main.fragment

import android.view.View
import com.evbevel.liangjing.ui.dialog.ReminderDialogs
import com.ixvivan.biz.util.BizUtils
import com.ixvivan.common.base.BaseFragment

class DebouncedClickListener(private val fragment: BaseFragment<*>,private val kind:Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(kind)
        {
            0->{
                val now = System.currentTimeMillis()
                val lastClickTime = v.getTag(-101) as? Long ?: 0L

                if (now - lastClickTime < 500) return
                v.setTag(-101, now)

                val cfrag = fragment as CalendarFragment
                ReminderDialogs.showTimeDialog(cfrag.requireActivity(), CalendarFragmentCallback(cfrag))
            }
            else->{
                val now = System.currentTimeMillis()
                val lastClickTime = v.getTag(-101) as? Long ?: 0L

                if (now - lastClickTime < 500) return
                v.setTag(-101, now)

                val cfrag = fragment as HomeFragment
                BizUtils.launch(cfrag.requireContext(),  HomeFragmentCallback(cfrag))
            }
        }
    }
}
