/*
 * Bottom and plain dialogs for a note's reminder: a date picker with solar and lunar tabs, a
 * repeat-period picker, and two permission prompts that each appear at most once per install. The
 * shared isLunarMode flag lives on the object. Each showTimeDialog call resets it, and the tab
 * clicks change it while the dialog is open. The permission helpers record a KeyValueStore flag
 * before showing their dialog, so a dismissed prompt is never shown again.
 */
package com.evbevel.liangjing.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import app.util.AdEventListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.evbevel.liangjing.R
import com.evbevel.liangjing.databinding.DialogTimeBinding
import com.evbevel.liangjing.ui.main.activity.NoteAddActivity
import com.ixvivan.common.dialog.BaseDialog
import com.ixvivan.common.utils.KeyValueStore

object ReminderDialogs {
    /**
     * Object-level state, so it keeps its last value after the dialog closes until the next
     * showTimeDialog call.
     */
    var isLunarMode = false

    fun showTimeDialog(activity: FragmentActivity, onConfirmListener: (String, Int, String) -> Unit) {
        // Resetting here makes the initial styling inside onBind always show the solar tab as
        // selected.
        isLunarMode = false
        AdEventListener.bottomDialog {
            setLayout(R.layout.dialog_time)
            onBind = { binding: DialogTimeBinding, dialog: Dialog ->
                val startDate = DateEntity().apply { year = 1900; month = 1; day = 1 }
                val endDate = DateEntity().apply { year = 2100; month = 12; day = 31 }
                binding.dateWheel.setRange(startDate, endDate, DateEntity.today())
                binding.tvDate.setOnClickListener {
                    // The two listeners swap the same four view properties in mirror image: black
                    // text and a visible underline for the active tab, grey text and an invisible
                    // underline for the other.
                    isLunarMode = false
                    binding.tvDate.setTextColor(Color.parseColor("#ff000000"))
                    binding.lineDate.visibility = View.VISIBLE
                    binding.tvDateLunar.setTextColor(Color.parseColor("#BBBBBB"))
                    binding.lineDateLunar.visibility = View.INVISIBLE
                }
                binding.tvDateLunar.setOnClickListener {
                    isLunarMode = true
                    binding.tvDate.setTextColor(Color.parseColor("#BBBBBB"))
                    binding.lineDate.visibility = View.INVISIBLE
                    binding.tvDateLunar.setTextColor(Color.parseColor("#ff000000"))
                    binding.lineDateLunar.visibility = View.VISIBLE
                }
                binding.tvDate.setTextColor(if (isLunarMode) Color.parseColor("#BBBBBB") else Color.parseColor("#ff000000"))
                binding.lineDate.visibility = if (isLunarMode) View.INVISIBLE else View.VISIBLE
                binding.tvDateLunar.setTextColor(if (isLunarMode) Color.parseColor("#ff000000") else Color.parseColor("#BBBBBB"))
                binding.lineDateLunar.visibility = if (isLunarMode) View.VISIBLE else View.INVISIBLE
                binding.tvCancel.setOnClickListener { dialog.dismiss() }
                binding.tvSubmit.setOnClickListener {
                    // The numbers go into the string unpadded, so 5 March 2024 gives "2024-3-5",
                    // not "2024-03-05". The string is built the same way whichever tab is active.
                    val dateString = "${binding.dateWheel.selectedYear}-${binding.dateWheel.selectedMonth}-${binding.dateWheel.selectedDay}"
                    // The second and third arguments are always fixed at 0 and an empty string.
                    onConfirmListener(dateString, 0, "")
                    dialog.dismiss()
                }
            }
        }.show(activity)
    }

    fun showCalendarPeriodDialog(activity: NoteAddActivity, listener: (String) -> Unit) {
        AdEventListener.bottomDialog(DialogCalendarPeriodShowConfig { listener(it as String) }).show(activity)
    }

    fun showAutoStartPermissionIfNeeded(activity: NoteAddActivity, action: () -> Unit) {
        // After the first call, every later call skips the dialog and runs the action at once.
        if (KeyValueStore.getInstance().getBoolean("key_auto_start_permission_tip_shown", false)) { action(); return }
        // The flag is written before the dialog shows, so closing the dialog without acting still
        // counts as shown. The action is handed to the dialog config to run from there.
        KeyValueStore.getInstance().putBoolean("key_auto_start_permission_tip_shown", true)
        BaseDialog.showDialog(activity, AdEventListener.createDialog(DialogAutoStartPermissionShowConfig(activity, action)))
    }

    fun showNotificationPermissionIfNeeded(activity: NoteAddActivity, proceed: () -> Unit) {
        // If notifications are already enabled, the caller proceeds without any prompt and the tip
        // flag is left untouched.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            proceed(); return
        }
        // If notifications are off, the tip appears only the first time; later calls proceed at
        // once, even with notifications still disabled.
        if (KeyValueStore.getInstance().getBoolean("key_notification_permission_tip_shown", false)) { proceed(); return }
        KeyValueStore.getInstance().putBoolean("key_notification_permission_tip_shown", true)
        BaseDialog.showDialog(activity, AdEventListener.createDialog(DialogNotificationPermissionShowConfig(activity, proceed)))
    }
}
