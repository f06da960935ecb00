/*
 * index is a position in tabs, mapped to a pager page through visibleTabIndexes: with visible [0,
 * 2, 3], tab 2 is page 1 and is shown without a smooth scroll.
 */
package tab

import android.view.View
import tabs.TabItem
import tabs.TabPagerAdapter

/** A click on tab index shows its page; a tab without a page is only selected. */
class TabClickListener(private val tab: TabItem, private val session: TabPagerAdapter, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val page = session.visibleTabIndexes.indexOf(index)
        if (tab.fragment != null && page >= 0) {
            session.viewPager.setCurrentItem(page, false)
        } else {
            session.selectTab(index, true)
        }
    }
}
