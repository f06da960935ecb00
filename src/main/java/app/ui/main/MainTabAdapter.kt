/*
 * Defines the four-tab bottom navigation for the main screen. It supplies the colors, text sizes
 * and tab list that TabPagerAdapter reads, and passes the pager, tab container and activity
 * straight through to it.
 */
package app.ui.main

import android.graphics.Color
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.evbevel.liangjing.R
import com.evbevel.liangjing.ui.main.fragment.CalendarFragment
import com.evbevel.liangjing.ui.main.fragment.HomeFragment
import com.evbevel.liangjing.ui.main.fragment.TabMineFragment
import com.evbevel.liangjing.ui.main.fragment.WeatherFragment

import tabs.TabPagerAdapter
import tabs.TabItem

class MainTabAdapter(pager: ViewPager2?, layout: LinearLayout?, activity: FragmentActivity) :
    TabPagerAdapter(pager, layout, activity) {

    /**
     * Both label colors are parsed once from hex strings when the adapter is constructed.
     */
    override val unselectedColor = Color.parseColor("#989AAC")
    override val selectedColor = Color.parseColor("#A67C2E")

    /**
     * Both sizes are 13f, so switching tabs changes only color and icon, never label size.
     */
    override val unselectedTextSize = 13f
    override val selectedTextSize = 13f

    /**
     * List order sets tab position, with index 0 being CalendarFragment; each TabItem pairs a
     * fragment class with its unselected icon, selected icon and label.
     */
    override val tabs = listOf(
        TabItem(CalendarFragment::class.java, R.drawable.ic_tab_1_un, R.drawable.ic_tab_1_on, "日历"),
        TabItem(HomeFragment::class.java, R.drawable.ic_tab_2_un, R.drawable.ic_tab_2_on, "黄历"),
        TabItem(WeatherFragment::class.java, R.drawable.ic_tab_3_un, R.drawable.ic_tab_3_on, "天气"),
        TabItem(TabMineFragment::class.java, R.drawable.ic_tab_4_un, R.drawable.ic_tab_4_on, "我的")
    )
}
