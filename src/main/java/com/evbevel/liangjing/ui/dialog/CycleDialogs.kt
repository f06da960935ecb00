/*
 * Holds the four repeat-cycle labels for a note and opens a bottom dialog that hands the chosen
 * label, cast to String, to the caller.
 */
package com.evbevel.liangjing.ui.dialog

import app.util.AdEventListener
import com.evbevel.liangjing.ui.main.activity.NoteAddActivity

object CycleDialogs {
    fun getCycleOptions(): ArrayList<String> {
        return arrayListOf("一次性", "每天", "每周", "每月")
    }

    fun showCycleDialog(activity: NoteAddActivity, onConfirm: (option: String) -> Unit) {
        AdEventListener.bottomDialog(DialogCycleShowConfig { onConfirm(it as String) }).show(activity)
    }
}
