// Stand-in for the com.byazt SDK's event tracker (not served): g_2.b() gives the tracker, u_2.b logs an event and its value.
package com.byazt.awv

import android.util.Log

class u_2 {
    fun b(event: String?, value: String) {
        Log.i("u_2", "$event $value")
    }
}

object g_2 {
    private val tracker = u_2()

    @JvmStatic
    fun b() = tracker
}
