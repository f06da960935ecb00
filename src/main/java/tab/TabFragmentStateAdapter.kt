/*
 * Sizes the ViewPager2 by visibleTabIndexes and builds each page by reflection from its tab's
 * fragment class.
 */
package tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import tabs.TabPagerAdapter

/** The pager's pages: one per tab that has a fragment, in the order of visibleTabIndexes. */
class TabFragmentStateAdapter(
    private val session: TabPagerAdapter,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = session.visibleTabIndexes.size

    /**
     * Every visible index must have a fragment class with a no-argument constructor, or this
     * throws.
     */
    override fun createFragment(position: Int): Fragment =
        session.tabs[session.visibleTabIndexes[position]].fragment!!.getDeclaredConstructor().newInstance()
}
