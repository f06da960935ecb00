// Stand-in for the Pangle mediation SDK's GDT adapter log (com.bytedance.msdk, not served): Android's log.
package com.bytedance.msdk.adapter.gdt.base.utils

import android.util.Log

object MediationApiLog {
    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}
