// Stand-in for the Toaster library (com.hjq.toast), which is not served: the toast strategy that
// shows a toast and gives the duration for a text.
package com.hjq.toast.config

import com.hjq.toast.ToastParams

/**
 * Has none of the library's register, create or cancel members.
 */
interface IToastStrategy {
    fun showToast(params: ToastParams)
    fun computeShowDuration(text: CharSequence): Int
}
