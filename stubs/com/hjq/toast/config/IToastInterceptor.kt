// Stand-in for the Toaster library (com.hjq.toast), which is not served: the interceptor that sees
// every toast first (true stops the toast).
package com.hjq.toast.config

import com.hjq.toast.ToastParams

fun interface IToastInterceptor {
    fun intercept(params: ToastParams): Boolean
}
