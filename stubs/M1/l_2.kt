// Stand-in for the Toaster library's global state under the obfuscated build's names:
// a = application, b = strategy, c_3 = style, d_3 = interceptor. init() shows toasts as Android
// Toasts on the main thread.
package M1

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.hjq.toast.config.IToastStrategy

object l_2 {
    @JvmField var a: Application? = null
    @JvmField var b: Any? = null
    @JvmField var c_3: Any? = null
    @JvmField var d_3: Any? = null

    @JvmStatic
    fun init(application: Application) {
        a = application
        b = object : IToastStrategy {
            override fun b(text: CharSequence) = if (text.length > 20) Toast.LENGTH_LONG else Toast.LENGTH_SHORT

            override fun a(params: j_2) {
                val show = Runnable { Toast.makeText(application, params.b, params.a).show() }
                if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
            }
        }
    }
}
