// Stand-in for the Toaster library's toast parameters (duration -1 = unset).
package com.hjq.toast

class ToastParams {
    /**
     * Starts at 0 here, where the library's default is -1.
     */
    @JvmField var duration: Int = 0
    @JvmField var text: CharSequence? = null
    @JvmField var style: Any? = null
    @JvmField var strategy: Any? = null
    @JvmField var interceptor: Any? = null
}
