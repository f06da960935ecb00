/*
 * Drives the 黄历 tab of the real main screen under Robolectric. It opens the tab through
 * CalendarTestViews, picks a date by tapping a day in the month dialog, and checks the almanac
 * texts the page fills for that date. The second test follows the page's taps into the lunar
 * details and compass activities: the host screen starts them for a result, and the test builds
 * them by hand from the captured intents. Koin is stopped after each test because every test
 * creates the application again.
 */
package com.evbevel.liangjing

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evbevel.liangjing.CalendarTestViews.dialogView
import com.evbevel.liangjing.CalendarTestViews.openTab
import com.evbevel.liangjing.CalendarTestViews.idle
import com.evbevel.liangjing.CalendarTestViews.tap
import com.evbevel.liangjing.ui.main.activity.BaguaDiagramActivity
import com.evbevel.liangjing.ui.main.activity.LunarMoreActivity
import com.evbevel.liangjing.ui.main.fragment.HomeFragment
import com.evbevel.liangjing.view.LuckyCompassView
import com.haibin.calendarview.CalendarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlmanacTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Reads only the rows the list has laid out as child views, in screen order; a child that is
     * not a TextView makes the cast throw.
     */
    private fun texts(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    @Test
    fun todayAndADayPickedInTheMonthDialog() {
        val (_, fragment) = openTab("黄历", HomeFragment::class.java)
        val views = fragment.mViewBinding
        val today = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the + 1; the weekday name after 星期 is not checked,
        // only this prefix.
        assertTrue(views.tvDateWeekday.text.startsWith("${today.get(Calendar.YEAR)}年${today.get(Calendar.MONTH) + 1}月${today.get(Calendar.DAY_OF_MONTH)}日 星期"))
        // The big lunar label must end with the day name the lunar library gives for the current
        // moment.
        assertTrue(views.tvLunarBig.text.endsWith(lunar.LunarDate(lunar.SolarDate(java.util.Date())).dayName))

        views.tvDateWeekday.performClick()
        idle()
        val title = dialogView<TextView>(R.id.tvDate)
        assertEquals("${today.get(Calendar.YEAR)}年${today.get(Calendar.MONTH) + 1}月", title.text.toString())
        dialogView<TextView>(R.id.ivNext).performClick()
        idle()
        // The clone leaves today unchanged, and add rolls the year, so in December the expected
        // title is January of the next year.
        val next = (today.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        assertEquals("${next.get(Calendar.YEAR)}年${next.get(Calendar.MONTH) + 1}月", title.text.toString())
        val calendarView = dialogView<CalendarView>(R.id.calendarView)
        calendarView.b(2024, 2, 1, false)
        idle()
        assertEquals("2024年2月", title.text.toString())
        // Tapping a day picks it and closes the dialog, which switches the page below to that
        // date.
        tap(calendarView, 2024, 2, 10)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        assertEquals("2024年2月10日 星期六", views.tvDateWeekday.text.toString())
        // 2024-02-10 is the first day of the first lunar month of the 甲辰 dragon year, which all
        // the expected values below follow.
        assertEquals("正月初一", views.tvLunarBig.text.toString())
        assertEquals("甲辰(龙)年正月初一", views.tvGanzhiLine.text.toString())
        assertEquals(listOf("嫁娶", "开光", "求嗣", "会亲友", "安床", "牧养", "塑绘", "针灸"), texts(views.recyclerYi))
        assertEquals("覆灯火", views.tvWuxingValue.text.toString())
        assertEquals("金匮", views.tvZhiShenValue.text.toString())
        assertEquals("冲(戊戌)狗 煞南", views.tvChongShaValue.text.toString())
        assertEquals("氐土貉", views.tvXiuValue.text.toString())
        assertEquals(listOf("东北", "东北", "正北", "西南"), listOf(views.tvCaiShenValue, views.tvXiShenValue, views.tvFuShenValue, views.tvGuiShenValue).map { it.text.toString() })
        assertEquals("满日", views.tvJianChuValue.text.toString())
    }

    @Test
    fun lunarDetailsAndCompassOpenFromTheAlmanac() {
        val (host, fragment) = openTab("黄历", HomeFragment::class.java)
        fragment.mViewBinding.tvDateWeekday.performClick()
        idle()
        dialogView<CalendarView>(R.id.calendarView).b(2024, 2, 1, false)
        idle()
        tap(dialogView(R.id.calendarView), 2024, 2, 10)
        fragment.mViewBinding.tvLunarBig.performClick()
        idle()
        // The shadow pops the intent the host started for a result; it carries the chosen day
        // zero-padded as 2024-02-10.
        val details = shadowOf(host).nextStartedActivityForResult
        assertEquals("2024-02-10", details.intent.getStringExtra("date"))
        val more = Robolectric.buildActivity(LunarMoreActivity::class.java, details.intent).setup().get()
        assertEquals("农历正月初一", more.mViewBinding.tvLunarMain.text.toString())
        assertEquals("甲龙年 · 丙寅月 · 甲辰日 · 星期六", more.mViewBinding.tvLunarSub.text.toString())
        assertEquals("东北", more.mViewBinding.tvCaishenDir.text.toString())
        assertEquals("覆灯火", more.mViewBinding.tvWuxing.text.toString())
        // Hands a cancelled result back to the host, as leaving the details page would, before the
        // next tap.
        shadowOf(host).receiveResult(details.intent, Activity.RESULT_CANCELED, null)

        fragment.mViewBinding.tvCaiShenValue.performClick()
        idle()
        val compass = shadowOf(host).nextStartedActivityForResult
        assertEquals(BaguaDiagramActivity::class.java.name, compass.intent.component!!.className)
        val page = Robolectric.buildActivity(BaguaDiagramActivity::class.java, compass.intent).setup().get()
        assertTrue(page.mViewBinding.root.getChildAt(0) is LuckyCompassView)
    }
}
