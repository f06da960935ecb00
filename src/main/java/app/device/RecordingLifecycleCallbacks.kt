/*
 * Registers a screen-recording callback on each activity's window manager when the activity
 * starts, and unregisters it when the activity stops. Both calls go through reflected methods held
 * on RiskInfoCollector. The shared callbacks map ties each activity to its own callback, so the
 * stop step removes the same instance.
 */
package app.device

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager
import logging.AppLogger
import com.ixvivan.biz.util.RiskInfoCollector
import java.util.concurrent.ExecutorService
import java.util.function.IntConsumer

class RecordingLifecycleCallbacks(private val executor: ExecutorService) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // If the method is not there, nothing is registered and isRecording keeps its previous
        // value.
        val registerMethod = RiskInfoCollector.registerMethod ?: return
        try {
            val callback = RecordingCallback()
            // The value this call returns is read as the recording state at the moment of
            // registration.
            val res = registerMethod.invoke(
                activity.windowManager, executor, callback
            )
            // Only SCREEN_RECORDING_STATE_VISIBLE counts as recording. A null or non-Int result
            // reads as not recording.
            RiskInfoCollector.isRecording = (res as? Int ?: 0) == WindowManager.SCREEN_RECORDING_STATE_VISIBLE
            // The callback is stored only after the invoke succeeds, so a failed registration
            // leaves no entry for onActivityStopped.
            RiskInfoCollector.callbacks[activity] = callback
        } catch (e: Exception) {
            AppLogger.error("RiskInfoCollector registerRecordingCallback error", e)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        val unregisterMethod = RiskInfoCollector.unregisterMethod ?: return
        // The entry is removed before unregistering. A second stop for the same activity, or an
        // activity that never registered, finds null and returns.
        val callback = (RiskInfoCollector.callbacks
            .remove(activity) as IntConsumer?) ?: return
        try {
            unregisterMethod.invoke(activity.windowManager, callback)
        } catch (e: Exception) {
            AppLogger.error("RiskInfoCollector unregisterRecordingCallback error", e)
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
