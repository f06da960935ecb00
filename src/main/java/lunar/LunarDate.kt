/*
 * Takes one Lunar from the SolarDate at construction and forwards every read to it; alias pairs
 * such as monthName and monthInChinese, or getYearGanZhi and yearGanZhi, return identical values.
 * monthNumber applies abs because the library gives a leap month as a negative number, so -4
 * becomes 4.
 */
package lunar

import com.nlf.calendar.Lunar

/**
 * The lunar date and almanac of a solar date (cn.6tail:lunar's Lunar), under the names the screens
 * read, as properties and as calls.
 */
class LunarDate(solarDate: SolarDate) {
    private val lunar: Lunar = solarDate.solar.lunar

    val monthName: String get() = lunar.monthInChinese
    val dayName: String get() = lunar.dayInChinese
    val monthInChinese get() = monthName
    val dayInChinese get() = dayName
    /** Lunar month (a leap month counts as its month) and day. */
    val monthNumber get() = Math.abs(lunar.month)
    val dayNumber get() = lunar.day
    val yearGan: String get() = lunar.yearGan
    val yearZhiIndex get() = lunar.yearZhiIndex
    val zodiacIndex get() = yearZhiIndex
    val monthZhiIndex get() = lunar.monthZhiIndex
    val dayGanIndex get() = lunar.dayGanIndex
    val dayZhiIndex get() = lunar.dayZhiIndex
    /** Day of the week, 0 = Sunday. */
    val weekIndex get() = lunar.week
    val monthInGanZhi: String get() = lunar.monthInGanZhi
    val dayInGanZhi: String get() = lunar.dayInGanZhi
    /**
     * Prefixes 冲 to the library's clash description for the day.
     */
    val chongSha get() = "冲" + lunar.dayChongDesc
    val zhiRi: String get() = lunar.dayTianShen
    val xiu: String get() = lunar.xiu
    val dayJiShen: List<String> get() = lunar.dayJiShen
    val dayXiongSha: List<String> get() = lunar.dayXiongSha

    fun getYearGanZhi(): String = lunar.yearInGanZhi
    fun yearGanZhi() = getYearGanZhi()
    /**
     * Call forms of the properties above for callers that use method syntax.
     */
    fun monthName() = monthName
    fun dayName() = dayName
    fun monthGanZhi() = monthInGanZhi
    fun dayGanZhi() = dayInGanZhi
    fun dayZhiShen() = zhiRi
    fun dayChong() = chongSha
    fun xiu() = xiu
    fun dayJiShen() = dayJiShen
    fun dayXiongSha() = dayXiongSha
}
