/*
 * Keeps RiskInfoCollector.isRecording in step with the system's screen-recording state.
 */
package app.device

import android.view.WindowManager
import com.ixvivan.biz.util.RiskInfoCollector
import java.util.function.Consumer
import java.util.function.IntConsumer

/** Told the screen-recording state of a window. */
class RecordingCallback : IntConsumer, Consumer<Int> {
    override fun accept(value: Int) {
        // Any state other than visible sets false.
        RiskInfoCollector.isRecording = value == WindowManager.SCREEN_RECORDING_STATE_VISIBLE
    }
}
