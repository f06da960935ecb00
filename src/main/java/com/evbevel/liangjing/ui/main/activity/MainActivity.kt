/*
 * Builds the main screen's tab bar and tab pager once the base activity is created, with one
 * `MainTabAdapter` session holding the tabs, the visible-page list and the pager callbacks. Only
 * tabs with a fragment become pager pages, but every tab gets a bar item, so raw tab indexes and
 * page numbers differ. Each item is a `LinearLayout` holding an icon and a label, ordered by the
 * tab's icon position and given a click listener. The page callback is registered, then the
 * initial tab is selected. `onTabChanged` is set last, even when there are no tabs.
 */
package com.evbevel.liangjing.ui.main.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.evbevel.liangjing.R
import com.evbevel.liangjing.databinding.ActivityMainBinding
import com.ixvivan.biz.activity.XHMainActivity
import com.ixvivan.biz.util.BizUtils
import com.ixvivan.common.widget.tab.TabIconPosition
import listener.MainActivityListener
import app.ui.main.MainTabAdapter
import tab.TabClickListener
import tab.TabFragmentStateAdapter

class MainActivity : XHMainActivity<ActivityMainBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initTab()
    }

    private fun initTab() {
        val viewPager = mViewBinding.viewPager
        val tabContainer = mViewBinding.layoutTabs
        val session = MainTabAdapter(viewPager, tabContainer, this)

        if (session.tabs.isNotEmpty()) {
            // Holds the raw indexes of tabs that have a fragment. For example, with tabs A
            // (fragment), B (none) and C (fragment), this gives [0, 2], so pager page 1 shows tab
            // 2.
            session.visibleTabIndexes = session.tabs.indices.filter { session.tabs[it].fragment != null }

            val viewPager = session.viewPager
            viewPager.adapter = TabFragmentStateAdapter(session, session.fragmentManager, session.lifecycle)
            // Keeps every visible page alive, so switching tabs does not recreate fragments. The pager
            // takes no limit below 1, even with no visible page.
            viewPager.offscreenPageLimit = maxOf(session.visibleTabIndexes.size, 1)
            // Swiping is off, so the page changes only through code, such as a tab click.
            viewPager.isUserInputEnabled = false

            val tabContainer = session.tabContainer
            // A nonzero clip offset means some tab draws outside its own bounds, so neither the
            // bar nor its parent may clip children.
            if (session.tabs.any { it.clipOffset != 0 }) {
                tabContainer.clipChildren = false
                tabContainer.clipToPadding = false

                (tabContainer.parent as? ViewGroup)?.let {
                    it.clipChildren = false
                    it.clipToPadding = false
                }
            }

            // Clears items from any earlier run, so calling this again does not add a second set.
            tabContainer.removeAllViews()
            session.tabs.forEachIndexed { index, tab ->
                val tabPosition = tab.iconPosition ?: session.defaultIconPosition
                // TOP and BOTTOM stack icon and label in a column; any other position sets them
                // side by side.
                val isVerticalTab = tabPosition == TabIconPosition.TOP || tabPosition == TabIconPosition.BOTTOM
                val tabItem = LinearLayout(session.context).apply {
                    orientation = if (isVerticalTab) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                    clipChildren = false
                }
                // Used only as a template: each child receives its own copy, so no two views share
                // one params object.
                val wrapContentLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                val ivTabIcon = ImageView(session.context).apply {
                    id = R.id.ivTabIcon
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    visibility = View.GONE
                }
                val tvTabItem = AppCompatTextView(session.context).apply {
                    id = R.id.tvTabItem
                    gravity = Gravity.CENTER
                    ellipsize = TextUtils.TruncateAt.END
                    maxLines = 1
                    includeFontPadding = false
                    visibility = View.GONE
                }
                // TOP and START put the icon first; BOTTOM, END or any other position put the
                // label first.
                if (tabPosition == TabIconPosition.TOP || tabPosition == TabIconPosition.START) {
                    tabItem.addView(ivTabIcon, LinearLayout.LayoutParams(wrapContentLayoutParams))
                    tabItem.addView(tvTabItem, LinearLayout.LayoutParams(wrapContentLayoutParams))
                } else {
                    tabItem.addView(tvTabItem, LinearLayout.LayoutParams(wrapContentLayoutParams))
                    tabItem.addView(ivTabIcon, LinearLayout.LayoutParams(wrapContentLayoutParams))
                }

                // Label falls back from explicit text to the string resource, when its id is
                // nonzero, and then to an empty string.
                tvTabItem.text = tab.text ?: tab.textResId.takeIf { it != 0 }?.let(session.context::getString) ?: ""
                session.bindTab(tvTabItem, ivTabIcon, tab, false)

                // Params are read after `addView` assigns the container's defaults, and the cast
                // needs the container to make `LinearLayout` params. Width 0 with weight 1 splits
                // the bar evenly: four tabs get a quarter each.
                tabContainer.addView(tabItem)
                (tabItem.layoutParams as LinearLayout.LayoutParams).apply {
                    width = 0
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    weight = 1f
                }.also { tabItem.layoutParams = it }

                // The index is the raw tab position, not a pager page.
                tabItem.setOnClickListener(
                    TabClickListener(
                        tab,
                        session,
                        index
                    )
                )
            }

            val pageChangeCallback = session.pageChangeCallback
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback) // 防止重复add
            viewPager.registerOnPageChangeCallback(pageChangeCallback)

            // 选中初始 tab，落到第一页时直接选中
            val visibleTabIndexes = session.visibleTabIndexes
            val rawTabIndex = session.initialTabIndex
            // Maps the raw initial tab to its page, or to page 0 if that tab has no page. With
            // visible [0, 2], initial 2 gives page 1, and initial 1 gives page 0.
            val tabIndexToSelect = visibleTabIndexes.indexOf(rawTabIndex).takeIf { it >= 0 } ?: 0
            viewPager.setCurrentItem(tabIndexToSelect, false)
            // The pager already shows page 0, so setting it again reports no page change, and the
            // tab must be selected by hand.
            if (tabIndexToSelect == 0) {
                // With no visible tabs, the raw initial index is used as is.
                val selectTab = visibleTabIndexes.getOrElse(0) { rawTabIndex }
                session.selectTab(selectTab, true)
                session.currentTab = selectTab
            }
        }

        // Runs `BizUtils.setup` on every tab change.
        session.onTabChanged = {
            BizUtils.setup(this@MainActivity)
        }
    }
    companion object {
        /**
         * One listener for the whole process, reachable from Java as a static field.
         */
        @JvmField
        val listener: MainActivityListener = MainActivityListener()
    }

}
