// Stand-in for the Pangle mediation SDK's (com.bytedance.msdk, not served) log: Android's log.
package com.bytedance.msdk.adapter.baidu.base.utils

import android.util.Log

object MediationApiLog {
    @JvmStatic
    fun i(message: String) {
        Log.i("MediationApiLog", message)
    }
}
