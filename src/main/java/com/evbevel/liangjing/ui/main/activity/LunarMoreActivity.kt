/*
 * Shows a full almanac page for one day, received as a "yyyy-MM-dd" string in the "date" intent
 * extra. onActivityCreated first pushes the content below the status bar, then attaches the two
 * tag adapters, and then fills every field. The date is parsed into SolarDate and LunarDate. Each
 * label is read from a LunarDate property or looked up in a LunarUtil table by one of its indices.
 */
package com.evbevel.liangjing.ui.main.activity

import android.os.Bundle
import app.home.adapter.LunarTagAdapter
import calendar.LunarDate
import calendar.SolarDate
import com.google.android.flexbox.FlexboxLayoutManager
import com.evbevel.liangjing.databinding.ActivityLunarMoreBinding
import com.nlf.calendar.util.LunarUtil
import com.nlf.calendar.util.SolarUtil
import com.ixvivan.biz.util.SystemBarHelper
import com.ixvivan.common.base.BaseActivity
import com.ixvivan.common.utils.StatusBarUtils
import java.text.SimpleDateFormat
import java.util.Locale

class LunarMoreActivity : BaseActivity<ActivityLunarMoreBinding>() {
    companion object

    /**
     * Lazy, so the adapter is built when setupTagLists first attaches it; populateLunarInfo then
     * reuses the same instance.
     */
    private val mAdapterYi: LunarTagAdapter by lazy {
        LunarTagAdapter(false)
    }

    private val mAdapterJi: LunarTagAdapter by lazy {
        LunarTagAdapter(true)
    }

    private fun populateLunarInfo() {
        // Both the extras bundle and the "date" value must be present; otherwise this line throws.
        val date = intent.extras!!.getString("date")!!

        // Format and set badge date
        val formatted = try {
            val input = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val parsed = input.parse(date)
            val output = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
            output.format(parsed)
        } catch (e: Exception) {
            ""
        }
        mViewBinding.tvDateBadge.text = formatted

        // Build LunarDate from date string using SimpleDateFormat
        val parsedDate = try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Unlike the badge parse above, which is lenient by default, this parse is strict. It
            // rejects out-of-range fields such as a 30 February, and parsedDate then becomes null.
            sdf.isLenient = false
            sdf.parse(date)
        } catch (e: Exception) { null }
        val solar = SolarDate(parsedDate)
        val lunar = LunarDate(solar)

        // Main lunar info
        mViewBinding.tvLunarMain.text = "农历${lunar.monthInChinese}月${lunar.dayInChinese}"
        // Most of the LunarUtil arrays used in this method are read at the zero-based LunarDate
        // index plus one. That is why +1 appears on yearZhiIndex here and on dayGanIndex and
        // dayZhiIndex below.
        mViewBinding.tvLunarSub.text = "${lunar.yearGan}${LunarUtil.SHENGXIAO[lunar.yearZhiIndex + 1]}年 · ${lunar.monthInGanZhi}月 · ${lunar.dayInGanZhi}日 · 星期${SolarUtil.WEEK[lunar.weekIndex]}"

        // Yi and Ji tags
        mAdapterYi.submitList(LunarUtil.getDayYi(lunar.monthInGanZhi, lunar.dayInGanZhi))
        mAdapterJi.submitList(LunarUtil.getDayJi(lunar.monthInGanZhi, lunar.dayInGanZhi))

        // Caishen
        mViewBinding.tvCaishenDir.text = LunarUtil.POSITION_DESC[LunarUtil.POSITION_CAI[lunar.dayGanIndex + 1]]
        // Fushen
        mViewBinding.tvFushenDir.text = LunarUtil.POSITION_DESC[LunarUtil.POSITION_FU_2[lunar.dayGanIndex + 1]]
        // Xishen
        mViewBinding.tvXishenDir.text = LunarUtil.POSITION_DESC[LunarUtil.POSITION_XI[lunar.dayGanIndex + 1]]
        // Guishen
        mViewBinding.tvGuishenDir.text = LunarUtil.POSITION_DESC[LunarUtil.POSITION_YIN_GUI[lunar.dayGanIndex + 1]]

        // Chongsha
        mViewBinding.tvChongsha.text = lunar.chongSha
        // Huangdao
        mViewBinding.tvHuangdao.text = LunarUtil.ZHI_XING[(lunar.dayZhiIndex - lunar.monthZhiIndex).let { if (it < 0) it + 12 else it } + 1]
        // Chongsha direction
        mViewBinding.tvChongshaDir.text = "煞 ${LunarUtil.SHA[LunarUtil.ZHI[lunar.dayZhiIndex + 1]]}"

        // Wuxing
        mViewBinding.tvWuxing.text = LunarUtil.NAYIN[lunar.dayInGanZhi]

        // Jishen
        mViewBinding.tvJishen.text = lunar.dayJiShen.joinToString(" · ")

        // Pengzu
        mViewBinding.tvPengzu.text = LunarUtil.PENGZU_GAN[lunar.dayGanIndex + 1]

        // Xiongshen
        mViewBinding.tvXiongshen.text = lunar.dayXiongSha.joinToString(" · ")

        // Xingxiu
        mViewBinding.tvXingxiu.text = "${lunar.xiu}${LunarUtil.ZHENG[lunar.xiu]}${LunarUtil.ANIMAL[lunar.xiu]}"

        // Taishen
        mViewBinding.tvTaishen.text = LunarUtil.POSITION_TAI_DAY[LunarUtil.getJiaZiIndex(lunar.dayInGanZhi)]

        // Zhiri
        mViewBinding.tvZhiri.text = lunar.zhiRi
    }

    private fun setupTagLists() {
        mViewBinding.rvYiTags.layoutManager = FlexboxLayoutManager(this)
        mViewBinding.rvYiTags.adapter = mAdapterYi
        mViewBinding.rvJiTags.layoutManager = FlexboxLayoutManager(this)
        mViewBinding.rvJiTags.adapter = mAdapterJi
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        SystemBarHelper.setup(this, null, null, 126)
        val root = mViewBinding.root
        // Status bar height is cached after it was first read from the system dimen
        var statusBarHeight = StatusBarUtils.statusBarHeight
        if (statusBarHeight <= 0) {
            statusBarHeight = 0
            try {
                // Any lookup failure leaves the height at 0. That 0 is still cached, so a later
                // call tries the lookup again.
                val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (identifier > 0) {
                    statusBarHeight = resources.getDimensionPixelSize(identifier)
                }
            } catch (e: Exception) {
            }
            StatusBarUtils.statusBarHeight = statusBarHeight
        }
        // The status bar height replaces the existing top padding instead of adding to it.
        root.setPadding(root.paddingLeft, statusBarHeight, root.paddingRight, root.paddingBottom)
        // The adapters are attached before populateLunarInfo submits their lists.
        setupTagLists()
        populateLunarInfo()
        mViewBinding.ivBack.setOnClickListener { finish() }
    }
}
