// Stand-in for the Toaster library (com.hjq.toast), which is not served: the toast strategy under
// the member names the obfuscated build calls (a = show, b = duration for a text).
package com.hjq.toast.config

import M1.j_2

interface IToastStrategy {
    fun a(params: j_2)
    fun b(text: CharSequence): Int
}
