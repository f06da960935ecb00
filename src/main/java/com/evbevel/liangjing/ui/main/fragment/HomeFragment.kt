/*
 * Shows one date on the home screen as a Gregorian line plus Chinese almanac details, and lets the
 * user pick another date from a calendar dialog. bindDate builds a SolarDate, derives a LunarDate
 * from it and fills every text view and both 宜/忌 grids from that LunarDate and LunarUtil tables.
 * currentYear, currentMonth and currentDay hold the shown date; the dialog and the lunar-detail
 * launch read them. When a result comes back through onPageReturnWithCallBack, the fragment only
 * shows a reward interstitial ad.
 */
package com.evbevel.liangjing.ui.main.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.GridLayoutManager
import app.calendar.HomeCalendarSelectListener
import app.calendar.PageStepClickListener
import app.home.adapter.HomeYiJiAdapter
import viewmodel.CalendarViewModel
import lunar.LunarDate
import lunar.SolarDate
import callback.MonthChangeListener
import dialogs.bindDialog
import com.evbevel.liangjing.R
import com.evbevel.liangjing.databinding.DialogHomeCalendarBinding
import com.evbevel.liangjing.databinding.FragmentHomeBinding
import com.evbevel.liangjing.ui.main.activity.LunarMoreActivity
import com.nlf.calendar.util.LunarUtil
import com.nlf.calendar.util.SolarUtil
import com.ixvivan.biz.util.showRewardInterstitialAd
import com.ixvivan.common.base.BaseVmFragment
import com.ixvivan.common.dialog.BaseDialog
import com.ixvivan.common.utils.AppFileUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class HomeFragment : BaseVmFragment<FragmentHomeBinding, CalendarViewModel>() {
    /**
     * The two adapters differ only in the boolean given to HomeYiJiAdapter; bindDate feeds the 宜
     * list to yiAdapter and the 忌 list to jiAdapter. Both are lazy, so setupRecyclers creates
     * them.
     */
    private val yiAdapter by lazy { HomeYiJiAdapter(false) }
    private val jiAdapter by lazy { HomeYiJiAdapter(true) }

    // ======================
    //   Koin ViewModel
    // ======================
    override val mViewModel: CalendarViewModel by viewModel()

    /**
     * These start as today's date, with the month 1-based: Calendar.MONTH gives 0 for January, so
     * +1 makes it 1. bindDate never writes these fields, so code that shows another date must
     * update them too, or the dialog and the detail screen will use the old date.
     */
    internal var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    internal var currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    internal var currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    override val statusBarInsetView get() = mViewBinding.llTitle

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The grids get their layout managers and adapters before the first bindDate submits lists
        // to them.
        setupRecyclers()
        bindDate(currentYear, currentMonth, currentDay)

        mViewBinding.tvDateWeekday.onClick { showCalendarDialog() }
        // The lunar date opens the day's full almanac; the gods' directions open the compass.
        mViewBinding.tvLunarBig.onClick {
            // Zero-padded yyyy-MM-dd: year 2024, month 3, day 5 gives "2024-03-05", sent as the
            // "date" extra.
            val date = String.format("%d-%02d-%02d", currentYear, currentMonth, currentDay)
            AppFileUtils.launchForResult(this, HomeFragmentCallback(this), Intent(requireContext(), LunarMoreActivity::class.java).putExtra("date", date))
        }
        // The four direction values share the same listener type with argument 1; tvTaiShenValue
        // is not in this list.
        for (direction in listOf(mViewBinding.tvCaiShenValue, mViewBinding.tvXiShenValue, mViewBinding.tvFuShenValue, mViewBinding.tvGuiShenValue)) {
            direction.setOnClickListener(DebouncedClickListener(this, 1))
        }
    }

    /**
     * Runs the same way whatever the result holds.
     */
    override fun onPageReturnWithCallBack(result: ActivityResult) {
        showRewardInterstitialAd(requireContext())
    }

    /** 绑定日期数据 */
    @SuppressLint("SetTextI18n")
    internal fun bindDate(y: Int, m: Int, d: Int) {
        val solarDate = SolarDate(y, m, d, 0)
        // Every almanac field below is read from this LunarDate, so the whole screen stays on one
        // day.
        val lunarDate = LunarDate(solarDate)

        // ---------- 顶部日期 ----------
        mViewBinding.tvDateWeekday.text =
            "${y}年${m}月${d}日 星期${SolarUtil.WEEK[lunarDate.weekIndex]}"

        var lunarStr=lunarDate.monthName()+"月"+lunarDate.dayName()
        mViewBinding.tvLunarBig.setText(lunarStr)
        // The zodiac animal is looked up in LunarUtil.SHENGXIAO by yearZhiIndex + 1.
        var ganzhiLine=lunarDate.yearGanZhi() + "(" + LunarUtil.SHENGXIAO[lunarDate.yearZhiIndex + 1] + ")" +
                 "年" + lunarDate.monthName() + "月" + lunarDate.dayName()
        mViewBinding.tvGanzhiLine.setText(ganzhiLine)

        // ---------- 宜 / 忌（网格） ----------
        yiAdapter.submitList(LunarUtil.getDayYi(lunarDate.monthGanZhi(), lunarDate.dayGanZhi()))
        // Both lists are keyed by the same month GanZhi and day GanZhi pair.
        jiAdapter.submitList(LunarUtil.getDayJi(lunarDate.monthGanZhi(), lunarDate.dayGanZhi()))

        // ---------- 列表数据 ----------
        mViewBinding.tvWuxingValue.text = LunarUtil.NAYIN[lunarDate.dayGanZhi()]
        mViewBinding.tvZhiShenValue.text = lunarDate.dayZhiShen()
        // Two lookups: the day branch index selects a branch character from LunarUtil.ZHI, and
        // that character then keys LunarUtil.SHA.
        mViewBinding.tvChongShaValue.text =
            "${lunarDate.dayChong()} 煞${LunarUtil.SHA[LunarUtil.ZHI[lunarDate.dayZhiIndex + 1]]}"

        // If a lodge is missing from xiuElements, its element becomes an empty string, so the
        // lodge name and animal still show.
        mViewBinding.tvXiuValue.text =
            lunarDate.xiu() + (xiuElements[lunarDate.xiu()] ?: "") + LunarUtil.ANIMAL[lunarDate.xiu()]
        // The four gods all use dayGanIndex + 1, each in its own position table, and POSITION_DESC
        // turns the position code into text.
        mViewBinding.tvCaiShenValue.text = LunarUtil.POSITION_DESC[LunarUtil.POSITION_CAI[lunarDate.dayGanIndex + 1]]
        mViewBinding.tvXiShenValue.text = LunarUtil.POSITION_DESC[LunarUtil.POSITION_XI[lunarDate.dayGanIndex + 1]]
        mViewBinding.tvFuShenValue.text = LunarUtil.POSITION_DESC[LunarUtil.POSITION_FU_2[lunarDate.dayGanIndex + 1]]
        mViewBinding.tvGuiShenValue.text = LunarUtil.POSITION_DESC[LunarUtil.POSITION_YANG_GUI[lunarDate.dayGanIndex + 1]]
        // Unlike the lines above, the tai shen value is indexed by the day's sixty-cycle (jiazi)
        // position, with no +1 and no POSITION_DESC step.
        mViewBinding.tvTaiShenValue.text =
            LunarUtil.POSITION_TAI_DAY[LunarUtil.getJiaZiIndex(lunarDate.dayGanZhi())]

        // Day branch minus month branch, wrapped into 0..11 when the indices are 0..11. Example:
        // day 2, month 5 gives -3, then 9, which reads LunarUtil.ZHI_XING[10].
        var jianChuIndex = lunarDate.dayZhiIndex - lunarDate.monthZhiIndex
        if (jianChuIndex < 0) {
            jianChuIndex += 12
        }
        // The +1 shift here and in the other LunarUtil table lookups means entry 0 of those
        // tables is never read by this method.
        mViewBinding.tvJianChuValue.text = LunarUtil.ZHI_XING[jianChuIndex + 1] + "日"

        // Each god or sha name goes on its own line; an empty list leaves the view blank.
        mViewBinding.tvJiShenGridValue.text=lunarDate.dayJiShen().joinToString("\n")
        mViewBinding.tvXiongShaGridValue.text=lunarDate.dayXiongSha().joinToString("\n")


        // The result is copied into a new list so addAll leaves the LunarUtil.PENGZU_GAN entry
        // untouched. Day-stem lines come first, then day-branch lines.
        val pengZuLines = LunarUtil.PENGZU_GAN[lunarDate.dayGanIndex + 1].toMutableList()
        pengZuLines.addAll(
            LunarUtil.PENGZU_ZHI[lunarDate.dayZhiIndex + 1].toMutableList()
        )
        mViewBinding.tvPengZuValue.text = pengZuLines.joinToString("\n")

    }

    private fun setupRecyclers() {
        // Both grids use five columns, so ten entries fill two rows.
        mViewBinding.recyclerYi.layoutManager = GridLayoutManager(context, 5)
        mViewBinding.recyclerYi.adapter = yiAdapter

        mViewBinding.recyclerJi.layoutManager = GridLayoutManager(context, 5)
        mViewBinding.recyclerJi.adapter = jiAdapter
    }

    private fun showCalendarDialog() {
        // The dialog spans the full width, and the screen behind it is dimmed by 0.6.
        BaseDialog.show(
            this,
            bindDialog {
                this.layoutId = R.layout.dialog_home_calendar
                this.setWidthPercent(1f)
                this.dimAmount = 0.6f
                onBindView = { binding: DialogHomeCalendarBinding, dialog: Dialog ->

                    binding.apply {
                        // The header shows only the year and month.
                        tvDate.text = "${currentYear}年${currentMonth}月"
                        calendarView.b(currentYear, currentMonth, currentDay, false)

                        // The month-change listener and the prev/next arrow listeners are given
                        // the dialog binding. The date-select listener is given the fragment and
                        // the dialog instead.
                        calendarView.setOnMonthChangeListener(MonthChangeListener(this, 2))

                        //日期点击
                        calendarView.setOnCalendarSelectListener(
                            HomeCalendarSelectListener(
                                this@HomeFragment,
                                dialog
                            )
                        )

                        ivPrev.setOnClickListener(PageStepClickListener(this, 0))
                        ivNext.setOnClickListener(PageStepClickListener(this, 1))
                    }
                }
            })
    }

    // ======================
    //   28星宿数据
    // ======================
    companion object {
        /**
         * Holds the 28 lodges in order, each mapped to one of seven values in the repeating cycle
         * 木金土日月火水, four times over. bindDate appends the value to the lodge name.
         */
        private val xiuElements = mapOf(
            "角" to "木", "亢" to "金", "氐" to "土", "房" to "日", "心" to "月", "尾" to "火", "箕" to "水",
            "斗" to "木", "牛" to "金", "女" to "土", "虚" to "日", "危" to "月", "室" to "火", "壁" to "水",
            "奎" to "木", "娄" to "金", "胃" to "土", "昴" to "日", "毕" to "月", "觜" to "火", "参" to "水",
            "井" to "木", "鬼" to "金", "柳" to "土", "星" to "日", "张" to "月", "翼" to "火", "轸" to "水"
        )
    }

}
