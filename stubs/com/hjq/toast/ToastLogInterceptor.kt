// Stand-in for the Toaster library's default interceptor: logs each toast's text and lets it through.
package com.hjq.toast

import android.util.Log
import com.hjq.toast.config.IToastInterceptor

class ToastLogInterceptor : IToastInterceptor {
    override fun intercept(params: ToastParams): Boolean {
        Log.i("Toaster", "${params.text}")
        return false
    }
}
