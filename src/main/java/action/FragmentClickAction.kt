/*
 * One object serves two callbacks and casts the same target in each. The wheel listener needs a
 * DialogCalendarPeriodBinding and the activity-result callback needs a CalendarFragment, so an
 * instance works only in the role its target fits.
 */
package action

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.evbevel.liangjing.databinding.DialogCalendarPeriodBinding
import com.evbevel.liangjing.ui.main.fragment.CalendarFragment
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

/**
 * An action on a screen's part, by type: 12 (target: the reminder dialog's binding) fills the hour
 * and minute wheels when a period is picked, or sets them back to "无" for "不提醒" (position 0);
 * 13 (target: the CalendarFragment) refreshes its notes when the note page returns.
 */
class FragmentClickAction(private val target: Any, private val type: Int) :
    OnWheelChangedListener, ActivityResultCallback<ActivityResult> {

    /**
     * Any position other than 0 yields the full lists. Picking position 3, for example, gives 24
     * hour items "00" to "23" and 60 minute items "00" to "59".
     */
    override fun onWheelSelected(view: WheelView, position: Int) {
        val binding = target as DialogCalendarPeriodBinding
        binding.wheelHour.setData(if (position == 0) listOf("无") else (0..23).map { String.format("%02d", it) })
        binding.wheelMin.setData(if (position == 0) listOf("无") else (0..59).map { String.format("%02d", it) })
    }

    override fun onActivityResult(result: ActivityResult) {
        // The result is not inspected, so any return, even a cancel, triggers the refresh.
        CalendarFragment.refreshList(target as CalendarFragment)
    }
}
