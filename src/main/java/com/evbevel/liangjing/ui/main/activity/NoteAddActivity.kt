/*
 * Creates a dated note entry. The date lives in `year`, `month` and `day`: it starts as today, can
 * be overridden by a "date" extra, and can be changed by the date dialog. `NoteAddClickListener`
 * instances, each given an action code, handle the four buttons and call `updateDateText` and
 * `saveNotice`. Saving appends to the stored JSON list, then closes with `RESULT_OK`.
 */
package com.evbevel.liangjing.ui.main.activity

import android.os.Bundle
import com.evbevel.liangjing.databinding.ActivityNoteAddBinding
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.ixvivan.biz.util.BizUtils
import com.ixvivan.common.base.BaseActivity
import com.ixvivan.common.utils.KeyValueStore
import com.ixvivan.common.utils.MyLog
import app.common.AppUtils
import com.evbevel.liangjing.bean.NoticeBean
import org.koin.java.KoinJavaComponent
import java.util.Calendar

class NoteAddActivity : BaseActivity<ActivityNoteAddBinding>() {
    internal var year = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * `Calendar` months count from zero, so 1 is added to get 1–12.
     */
    internal var month = Calendar.getInstance().get(Calendar.MONTH) + 1
    internal var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BizUtils.setup(this)
        // Used only when the extra splits into exactly three parts. A part that does not parse,
        // such as "x", keeps today's value for that field.
        intent.getStringExtra("date")?.split("-")?.let { parts ->
            if (parts.size == 3) {
                year = parts[0].toIntOrNull() ?: year
                month = parts[1].toIntOrNull() ?: month
                day = parts[2].toIntOrNull() ?: day
            }
        }
        updateDateText()

        mViewBinding.tvDate.setOnClickListener(NoteAddClickListener(this, 0))
        mViewBinding.tvReminder.setOnClickListener(NoteAddClickListener(this, 1))
        mViewBinding.tvCycle.setOnClickListener(NoteAddClickListener(this, 2))
        mViewBinding.tvSave.setOnClickListener(NoteAddClickListener(this, 3))
    }

    internal fun updateDateText() {
        // Not zero-padded: month 3 and day 7 show as "3" and "7", while the saved note pads them
        // to "03" and "07".
        mViewBinding.tvDate.text = String.format("%d-%d-%d", year, month, day)
    }

    @OptIn(ExperimentalStdlibApi::class)
    internal fun saveNotice(bean: NoticeBean) {
        // Reads the whole stored list, appends the bean and rewrites it under the same key. No
        // duplicate check is made.
        val list = AppUtils.loadNoticeList() + bean
        KeyValueStore.lazyInstance.value
            .putString("key_notice_list", KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter<List<NoticeBean>>().toJson(list))
        // Sets the result and finishes only if the activity is not already finishing; otherwise it
        // only logs.
        if (!isFinishing) {
            setResult(RESULT_OK)
            finish()
        } else {
            MyLog.error("IntentUtils activity is null or is finishing")
        }
    }
}
