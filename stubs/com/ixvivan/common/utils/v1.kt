// Stand-in for the Toaster library's interceptor factory, which the obfuscated build calls as
// v1.e(kind): the default interceptor logs each toast's text and lets it through.
package com.ixvivan.common.utils

import android.util.Log
import com.hjq.toast.config.IToastInterceptor

object v1 {
    @JvmStatic
    fun e(kind: Int): IToastInterceptor = IToastInterceptor { params ->
        Log.i("Toaster", "${params.b}")
        false
    }
}
