/*
 * Shared by the tab classes: it holds the pager, the tab row and the activity's fragment manager
 * and lifecycle, and matches the row's children to tabs by position. pageChangeCallback maps a
 * selected page back to its tab index and calls selectTab, which restyles every tab and fires
 * onTabChanged only when the index really changes.
 */
package tabs

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.evbevel.liangjing.R
import com.ixvivan.common.widget.tab.TabIconPosition

/**
 * A bottom tab bar over a ViewPager2: subclasses list the tabs and their colours and sizes; this
 * keeps the selected tab's look in step with the pager's page.
 */
abstract class TabPagerAdapter(pager: ViewPager2?, layout: LinearLayout?, activity: FragmentActivity) {
    abstract val tabs: List<TabItem>
    abstract val unselectedColor: Int
    abstract val selectedColor: Int
    abstract val unselectedTextSize: Float
    abstract val selectedTextSize: Float

    /**
     * A null pager or layout makes construction throw IllegalArgumentException.
     */
    val viewPager: ViewPager2 = requireNotNull(pager)
    val tabContainer: LinearLayout = requireNotNull(layout)
    val context: Context = activity
    val fragmentManager = activity.supportFragmentManager
    val lifecycle = activity.lifecycle
    val defaultIconPosition = TabIconPosition.TOP
    val initialTabIndex = 0

    /** Indexes of the tabs that have a page, in page order. */
    var visibleTabIndexes: List<Int> = emptyList()
    /**
     * -1 means nothing is selected yet, so the first selectTab counts as a change.
     */
    var currentTab = -1
    var onTabChanged: (() -> Unit)? = null

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            visibleTabIndexes.getOrNull(position)?.let { selectTab(it, true) }
        }
    }

    /** Gives the tab at index the selected look and the others the unselected one. */
    fun selectTab(index: Int, notify: Boolean) {
        for (i in tabs.indices) {
            // Tabs beyond the row's children are skipped; each child must contain tvTabItem and
            // ivTabIcon.
            val item = tabContainer.getChildAt(i) ?: continue
            bindTab(item.findViewById<TextView>(R.id.tvTabItem)!!, item.findViewById<ImageView>(R.id.ivTabIcon)!!, tabs[i], i == index)
        }
        val changed = currentTab != index
        currentTab = index
        if (notify && changed) onTabChanged?.invoke()
    }

    fun bindTab(textView: TextView, iconView: ImageView, tab: TabItem, selected: Boolean) {
        val icon = if (selected) tab.selectedIcon else tab.unselectedIcon
        // Resource 0 hides the icon, e.g. a tab whose selectedIcon is 0 shows no icon while
        // selected.
        iconView.visibility = if (icon != 0) View.VISIBLE else View.GONE
        if (icon != 0) iconView.setImageResource(icon)
        // Visibility follows text already on the view; bindTab never sets the label.
        textView.visibility = if (textView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.setTextColor(if (selected) selectedColor else unselectedColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) selectedTextSize else unselectedTextSize)
    }
}
