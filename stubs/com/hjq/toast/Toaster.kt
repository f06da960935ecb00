// Stand-in for the Toaster library's global state, which the build reads directly. init() shows
// toasts as Android Toasts on the main thread.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.hjq.toast.config.IToastStrategy

object Toaster {
    @JvmField var application: Application? = null
    @JvmField var strategy: Any? = null
    @JvmField var style: Any? = null
    @JvmField var interceptor: Any? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
        strategy = object : IToastStrategy {
            override fun computeShowDuration(text: CharSequence) = if (text.length > 20) Toast.LENGTH_LONG else Toast.LENGTH_SHORT

            override fun showToast(params: ToastParams) {
                // Each call shows a new plain Toast and ignores the style, where the library
                // cancels the previous toast first.
                val show = Runnable { Toast.makeText(application, params.text, params.duration).show() }
                if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
            }
        }
    }
}
