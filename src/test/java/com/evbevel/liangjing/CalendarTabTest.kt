/*
 * Exercises the 日历 tab and the note editor under Robolectric. Notes are seeded as a Moshi JSON
 * list in KeyValueStore, the tab is opened through CalendarTestViews, and days are chosen by the
 * title's date wheel or by tapping the month grid. A chosen day drives the lunar header, the 宜 and
 * 忌 lists and the note list. Adding goes from the host screen to NoteAddActivity, started for a
 * result, then save, then the result handed back, after which the host list must show the note;
 * deleting asks first.
 */
package com.evbevel.liangjing

import android.app.Activity
import android.app.NotificationManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import com.evbevel.liangjing.CalendarTestViews.dialogView
import com.evbevel.liangjing.CalendarTestViews.openTab
import com.evbevel.liangjing.CalendarTestViews.idle
import com.evbevel.liangjing.CalendarTestViews.tap
import com.evbevel.liangjing.CalendarTestViews.turn
import com.evbevel.liangjing.bean.NoticeBean
import com.evbevel.liangjing.ui.main.activity.NoteAddActivity
import com.evbevel.liangjing.ui.main.fragment.CalendarFragment
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.ixvivan.common.utils.KeyValueStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CalendarTabTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Moshi comes from Koin, which is already running when the test body starts; the tests call
     * this before openTab so the tab finds the notes when it opens.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun store(vararg notes: NoticeBean) = KeyValueStore.getStore()
        .putString("key_notice_list", KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter<List<NoticeBean>>().toJson(notes.toList()))

    /**
     * Counts rows from the adapter but reads them through view holders, so every row must be laid
     * out; a row off screen makes findViewHolderForAdapterPosition return null and the !! throw.
     */
    private fun names(fragment: CalendarFragment): List<String> {
        val list = fragment.mViewBinding.recycler
        return (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvName)!!).text.toString() }
    }

    /** Picks a date in the title's date wheel. */
    private fun jumpTo(fragment: CalendarFragment, year: Int, month: Int, day: Int) {
        fragment.mViewBinding.tvDate.performClick()
        idle()
        // The wheel is set directly rather than scrolled; submit then takes whatever date the
        // wheel holds.
        dialogView<DateWheelLayout>(R.id.dateWheel).setDefaultValue(DateEntity.target(year, month, day))
        dialogView<TextView>(R.id.tvSubmit).performClick()
        idle()
    }

    private fun texts(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    @Test
    fun titleWheelJumpsAndDayTapShowsLunarYiJiAndNotes() {
        store(NoticeBean("1", "拜年", "2024-02-10", "不提醒", "一次性"), NoticeBean("2", "上班", "2024-02-18", "不提醒", "一次性"))
        val (_, fragment) = openTab("日历", CalendarFragment::class.java)
        val views = fragment.mViewBinding
        // 2024-02-09 is 腊月三十, lunar New Year's Eve; neither seeded note falls on it, so the list
        // is empty.
        jumpTo(fragment, 2024, 2, 9)
        assertEquals("2024年2月", views.tvDate.text.toString())
        assertEquals("腊月三十", views.tvDateLunar.text.toString())
        assertEquals(emptyList<String>(), names(fragment))

        // Tapping the 10th moves the header to 正月初一 and filters the notes to that date, so the
        // note dated the 18th stays hidden.
        tap(views.calendarView, 2024, 2, 10)
        assertEquals("正月初一", views.tvDateLunar.text.toString())
        assertEquals("甲辰(龙)年正月初一", views.tvDateLunarInfo.text.toString())
        assertEquals("甲辰年 1月 1日(六)", views.tvDateInfo.text.toString())
        assertEquals(listOf("嫁娶", "开光", "求嗣", "会亲友", "安床", "牧养", "塑绘", "针灸"), texts(views.recyclerYi))
        // Only one 忌 entry is checked, so other entries and their order may change without
        // failing.
        assertTrue(texts(views.recyclerJi).contains("入宅"))
        assertEquals(listOf("拜年"), names(fragment))
    }

    @Test
    fun addNotesForADayWithReminderAndWithout() {
        val (host, fragment) = openTab("日历", CalendarFragment::class.java)
        jumpTo(fragment, 2024, 2, 10)

        for (withReminder in listOf(true, false)) {
            fragment.mViewBinding.ivAdd.performClick()
            idle()
            // The + button starts the editor for a result, with the shown day as a zero-padded
            // date extra.
            val request = shadowOf(host).nextStartedActivityForResult
            assertEquals("2024-02-10", request.intent.getStringExtra("date"))
            val page = Robolectric.buildActivity(NoteAddActivity::class.java, request.intent).setup().get()
            page.findViewById<EditText>(R.id.etEventName)!!.setText(if (withReminder) "拜年" else "守岁")
            if (withReminder) {
                page.findViewById<TextView>(R.id.tvReminder)!!.performClick()
                idle()
                // Period, hour and minute wheels are turned 1, 8 and 5 rows; together with the
                // cycle wheel turned 2 rows, the label reads 每天 8:05.
                turn(dialogView(R.id.wheelPeriod), 1)
                turn(dialogView(R.id.wheelHour), 8)
                turn(dialogView(R.id.wheelMin), 5)
                dialogView<TextView>(R.id.tvSubmit).performClick()
                page.findViewById<TextView>(R.id.tvCycle)!!.performClick()
                idle()
                turn(dialogView(R.id.wheelCycle), 2)
                dialogView<TextView>(R.id.tvSubmit).performClick()
                assertEquals("每天 8:05", page.findViewById<TextView>(R.id.tvReminder)!!.text.toString())
            } else {
                // The date wheel opens on the note's date; its 农历 tab shows lunar names and starts again from today.
                page.findViewById<TextView>(R.id.tvDate)!!.performClick()
                idle()
                val wheel = dialogView<DateWheelLayout>(R.id.dateWheel)
                assertEquals(listOf(2024, 2, 10), listOf(wheel.selectedYear, wheel.selectedMonth, wheel.selectedDay))
                dialogView<TextView>(R.id.tvDateLunar).performClick()
                assertEquals("正月", wheel.k.formatter!!.invoke(1))
                // After setting the 11th and turning one wheel back a row, the submitted date is
                // the 10th again, written without zero padding as 2024-2-10.
                wheel.setDefaultValue(DateEntity.target(2024, 2, 11))
                turn(wheel.l, -1)
                dialogView<TextView>(R.id.tvSubmit).performClick()
                assertEquals("2024-2-10", page.findViewById<TextView>(R.id.tvDate)!!.text.toString())
            }
            page.findViewById<TextView>(R.id.tvSave)!!.performClick()
            idle()
            if (withReminder) {
                // The auto-start tip shows once before a note with a reminder is saved.
                assertEquals("开启自启动权限", dialogView<TextView>(R.id.tvTitle).text.toString())
                dialogView<TextView>(R.id.tvCancel).performClick()
                idle()
            }
            assertTrue(page.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
            // Robolectric does not deliver the editor's result on its own, so the test hands
            // RESULT_OK to the host, which then shows the new note.
            shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, null)
            idle()
            // "+" ignores a second tap within 500 ms.
            Thread.sleep(500)
        }
        // Notes keep the order they were saved in; the stored cycles are 每周 for the reminder note
        // and 一次性 for the plain one.
        assertEquals(listOf("拜年", "守岁"), names(fragment))
        assertEquals(listOf("每周", "一次性"), AppUtils.loadNoticeList().map { it.cycle })
        tap(fragment.mViewBinding.calendarView, 2024, 2, 11)
        assertEquals(emptyList<String>(), names(fragment))

        // The notes stay for the next start of the app.
        val (_, reopened) = openTab("日历", CalendarFragment::class.java)
        jumpTo(reopened, 2024, 2, 10)
        assertEquals(listOf("拜年", "守岁"), names(reopened))
    }

    @Test
    fun permissionTipsShowOnceEachAndOnlyWhenNeeded() {
        // With notifications off, the notification tip is due as well as the auto-start tip.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val tips = listOf("开启通知权限", "开启自启动权限")
        repeat(2) { round ->
            val page = Robolectric.buildActivity(NoteAddActivity::class.java).setup().get()
            page.findViewById<EditText>(R.id.etEventName)!!.setText("提醒$round")
            // The reminder text is set directly instead of through the wheels.
            page.findViewById<TextView>(R.id.tvReminder)!!.text = "当天 9:00"
            page.findViewById<TextView>(R.id.tvSave)!!.performClick()
            idle()
            val shown = mutableListOf<String>()
            // Cancels each showing dialog in turn and records its title, so the order of the tips
            // is checked too; the loop ends once the latest dialog is hidden or there is none.
            while (ShadowDialog.getLatestDialog()?.isShowing == true) {
                shown += dialogView<TextView>(R.id.tvTitle).text.toString()
                dialogView<TextView>(R.id.tvCancel).performClick()
                idle()
            }
            assertEquals(if (round == 0) tips else emptyList<String>(), shown)
            assertTrue(page.isFinishing)
            // Clears Robolectric's dialog record so the next round does not see this round's
            // dialogs; after reset the latest dialog is null, which the ?. in the loop handles.
            ShadowDialog.reset()
        }
        // Both notes were saved even though every tip was cancelled.
        assertEquals(listOf("提醒0", "提醒1"), AppUtils.loadNoticeList().map { it.title })
    }

    @Test
    fun emptyNameShowsToastAndSavesNothing() {
        val page = Robolectric.buildActivity(NoteAddActivity::class.java).setup().get()
        // A name of spaces only counts as empty.
        page.findViewById<EditText>(R.id.etEventName)!!.setText("   ")
        page.findViewById<TextView>(R.id.tvSave)!!.performClick()
        idle()
        assertEquals("请填写事件名", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        assertEquals(emptyList<NoticeBean>(), AppUtils.loadNoticeList())
    }

    @Test
    fun deleteAsksAndRemovesOnlyThatNote() {
        // Today in zero-padded yyyy-MM-dd form, the same form as the stored dates, so both notes
        // show when the tab opens on today.
        val today = String.format("%d-%02d-%02d", java.util.Calendar.getInstance().get(java.util.Calendar.YEAR),
            java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1, java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH))
        store(NoticeBean("1", "拜年", today, "不提醒", "一次性"), NoticeBean("2", "守岁", today, "不提醒", "一次性"))
        val (_, fragment) = openTab("日历", CalendarFragment::class.java)
        val firstRow = fragment.mViewBinding.recycler.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row holds 拜年; the same row view is used again for the second delete.
        firstRow.findViewById<TextView>(R.id.ivDel)!!.performClick()
        idle()
        dialogView<TextView>(R.id.tvCancel).performClick()
        idle()
        assertEquals(listOf("拜年", "守岁"), names(fragment))

        firstRow.findViewById<TextView>(R.id.ivDel)!!.performClick()
        idle()
        dialogView<TextView>(R.id.tvConfirm).performClick()
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("守岁"), names(fragment))
        // The note is gone from the store as well, and only id 1 is.
        assertEquals(listOf("2"), AppUtils.loadNoticeList().map { it.id })
    }
}
