package app.device

import com.ixvivan.biz.util.RiskInfoCollector
import java.util.function.Consumer
import java.util.function.IntConsumer

/** Told the screen-recording state of a window; 1 means it is being recorded. */
class RecordingCallback : IntConsumer, Consumer<Int> {
    override fun accept(value: Int) {
        RiskInfoCollector.isRecording = value == 1
    }
}
