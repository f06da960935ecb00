/*
 * Looks up WindowManager's screen-recording callback methods by reflection once, keeping null
 * where the system lacks them. It also holds the recording flag and a callback map keyed by
 * activity.
 */
package com.ixvivan.biz.util

import android.app.Activity
import android.view.WindowManager
import java.util.concurrent.Executor
import java.util.function.Consumer

/** Screen-recording state, through WindowManager's recording callbacks where the system has them. */
object RiskInfoCollector {
    val registerMethod = windowManagerMethod("addScreenRecordingCallback", Executor::class.java, Consumer::class.java)
    val unregisterMethod = windowManagerMethod("removeScreenRecordingCallback", Consumer::class.java)
    @Volatile var isRecording = false
    val callbacks = HashMap<Activity, Any>()

    /**
     * getMethod throws where the method does not exist. runCatching turns that into null, so both
     * methods must be null-checked before use.
     */
    private fun windowManagerMethod(name: String, vararg types: Class<*>) = runCatching { WindowManager::class.java.getMethod(name, *types) }.getOrNull()
}
