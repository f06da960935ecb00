// Stand-in for the Toaster library (com.hjq.toast), which is not served: the interceptor that sees
// every toast first (k0 = intercept; true stops the toast).
package com.hjq.toast.config

import M1.j_2

fun interface IToastInterceptor {
    fun k0(params: j_2): Boolean
}
