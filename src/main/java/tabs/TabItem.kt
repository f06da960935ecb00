package tabs

import androidx.fragment.app.Fragment
import com.ixvivan.common.widget.tab.TabIconPosition

/** One tab of the bottom bar: its page, its icons when unselected and selected, and its label. */
class TabItem(
    val fragment: Class<out Fragment>?,
    val unselectedIcon: Int,
    val selectedIcon: Int,
    val text: String? = null,
    val textResId: Int = 0,
    val iconPosition: TabIconPosition? = null,
    val clipOffset: Int = 0,
)
