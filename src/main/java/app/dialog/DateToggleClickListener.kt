/*
 * Switches the time dialog's date wheel between two formatters and tracks the active side in the
 * shared flag ReminderDialogs.isLunarMode. Mode 0 leaves lunar mode and uses
 * WheelDateFormatter(2). Any other mode enters lunar mode and uses DefaultDateFormatter. Each
 * switch resets the wheel to today and restyles both labels: the active one is black with its
 * underline shown, and the other is grey with its underline hidden.
 */
package app.dialog

import android.graphics.Color
import android.view.View
import app.ui.main.DefaultDateFormatter
import app.wheel.WheelDateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.evbevel.liangjing.databinding.DialogTimeBinding
import com.evbevel.liangjing.ui.dialog.ReminderDialogs

class DateToggleClickListener(private val binding: DialogTimeBinding, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Ignore clicks within 500 ms of the last handled one.
                val now = System.currentTimeMillis()
                // Both modes use the same tag key -101, so the 500 ms window applies per view, not
                // per mode.
                val last = v.getTag(-101) as? Long ?: 0L
                if (now - last < 500L) return else v.setTag(-101, now)
                // The wheel only changes when the mode actually flips. Tapping the side that is
                // already active only updates the click time.
                if (ReminderDialogs.isLunarMode) {
                    ReminderDialogs.isLunarMode = false
                    binding.dateWheel.setDateFormatter(WheelDateFormatter(2))
                    // The selection goes back to today whenever the formatter is swapped.
                    binding.dateWheel.setDefaultValue(DateEntity.today())
                    // The colours are read from the flag after it was set, so here it is false:
                    // the date label is black with its line visible, and the lunar label is grey
                    // with its line hidden.
                    binding.tvDate.setTextColor(
                        if (ReminderDialogs.isLunarMode) Color.parseColor("#BBBBBB")
                        else Color.parseColor("#ff000000")
                    )
                    binding.lineDate.visibility =
                        if (ReminderDialogs.isLunarMode) View.INVISIBLE else View.VISIBLE
                    binding.tvDateLunar.setTextColor(
                        if (ReminderDialogs.isLunarMode) Color.parseColor("#ff000000")
                        else Color.parseColor("#BBBBBB")
                    )
                    binding.lineDateLunar.visibility =
                        if (!ReminderDialogs.isLunarMode) View.INVISIBLE else View.VISIBLE
                }
            }

            else -> {
                // Ignore clicks within 500 ms of the last handled one.
                val now = System.currentTimeMillis()
                val last = v.getTag(-101) as? Long ?: 0L
                if (now - last < 500L) return else v.setTag(-101, now)
                if (!ReminderDialogs.isLunarMode) {
                    ReminderDialogs.isLunarMode = true
                    binding.dateWheel.setDateFormatter(DefaultDateFormatter())
                    binding.dateWheel.setDefaultValue(DateEntity.today())
                    // Here the flag is true, which gives the opposite: the date label is grey with
                    // its line hidden, and the lunar label is black with its line shown.
                    binding.tvDate.setTextColor(
                        if (ReminderDialogs.isLunarMode) Color.parseColor("#BBBBBB")
                        else Color.parseColor("#ff000000")
                    )
                    binding.lineDate.visibility =
                        if (ReminderDialogs.isLunarMode) View.INVISIBLE else View.VISIBLE
                    binding.tvDateLunar.setTextColor(
                        if (ReminderDialogs.isLunarMode) Color.parseColor("#ff000000")
                        else Color.parseColor("#BBBBBB")
                    )
                    binding.lineDateLunar.visibility =
                        if (!ReminderDialogs.isLunarMode) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }
}
