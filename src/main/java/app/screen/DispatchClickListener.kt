/*
 * Routes clicks from several unrelated views through one listener whose integer type picks the
 * handler and whose target is cast to the matching owner. Types 0 and 1 throttle repeated taps
 * with a timestamp stored on the view, then submit feedback or open the note editor for the
 * calendar's selected date. Type 2 runs a navigation drawer item's action with presenter updates
 * suspended, types 3 and 4 cancel a bottom sheet dialog on an outside tap when the theme allows
 * it, and any other value handles a navigation bar item. A target of the wrong class for its type
 * fails on the cast.
 */
package app.screen

import android.os.Bundle
import android.view.View
import action.FragmentClickAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.e
import com.google.android.material.bottomsheet.f
import com.google.android.material.bottomsheet.g
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.internal.NavigationMenuPresenter
import com.google.android.material.internal.d
import com.google.android.material.navigation.D
import com.google.android.material.navigation.E
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.navigation.NavigationBarMenuView
import com.hjq.permissions.PermissionRequest
import com.evbevel.liangjing.ui.main.activity.NoteAddActivity
import com.evbevel.liangjing.ui.main.fragment.CalendarFragment
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.a
import com.qmuiteam.qmui.widget.dialog.b
import com.qmuiteam.qmui.widget.dialog.c
import com.ixvivan.biz.fragment.FeedBackFragment

class DispatchClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val now = System.currentTimeMillis()
                // The view tag under key -101 holds the last accepted click time; with no tag it
                // counts as 0, so the first click passes. Blocked clicks do not refresh the tag,
                // so a tap at 1000 ms blocks one at 1400 ms but lets one at 1600 ms through.
                val last = view.getTag(-101) as? Long ?: 0L
                val intercept = now - last < 500
                if (!intercept) {
                    view.setTag(-101, now)
                }
                if (!intercept) {
                    FeedBackFragment.onSubmitClick(target as FeedBackFragment)
                }
            }
            1 -> {
                val now = System.currentTimeMillis()
                val last = view.getTag(-101) as? Long ?: 0L
                val intercept = now - last < 500
                if (!intercept) {
                    view.setTag(-101, now)
                }
                if (!intercept) {
                    val fragment = target as CalendarFragment
                    val request = PermissionRequest(fragment)
                    // The date argument and the callback are set on the request before
                    // launchForHost, which receives the request's extras as the launch bundle.
                    request.putArguments("date", CalendarFragment.selectedDate(fragment))
                    request.callback = FragmentClickAction(fragment, 13)
                    request.launchForHost(NoteAddActivity::class.java, request.extras as Bundle)
                }
            }
            2 -> {
                val itemView = view as NavigationMenuItemView
                val presenter = target as NavigationMenuPresenter
                // Updates are suspended before the item action and resumed after it, whether or not
                // the action ran.
                presenter.setUpdateSuspended(true)
                val item = itemView.getItemData()
                val dispatched = presenter.d.performItemAction(item, presenter, 0)
                var updateMenu = false
                // Only a checkable item whose action was dispatched becomes the checked item, and
                // only then is the menu view refreshed, after updates are resumed.
                if (item != null && item.isCheckable()) {
                    if (dispatched) {
                        presenter.setCheckedItem(item)
                        updateMenu = true
                    }
                }
                presenter.setUpdateSuspended(false)
                if (updateMenu) {
                    presenter.updateMenuView(false)
                }
            }
            3 -> {
                val dialog = target as QMUIBottomSheet
                if (dialog.behavior.state != BottomSheetBehavior.STATE_SETTLING) {
                    if (dialog.a && dialog.isShowing()) {
                        if (!dialog.c) {
                            // The close-on-touch-outside attribute is read from the theme only
                            // while c is false; the result is kept in b and c is set, so later
                            // taps reuse it. The dialog is cancelled only when that value is true,
                            // and it defaults to true when the theme omits the attribute.
                            val attrs = dialog.getContext().obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                            dialog.b = attrs.getBoolean(0, true)
                            attrs.recycle()
                            dialog.c = true
                        }
                        if (dialog.b) {
                            dialog.cancel()
                        }
                    }
                }
            }
            4 -> {
                val dialog = target as BottomSheetDialog
                if (dialog.e && dialog.isShowing()) {
                    if (!dialog.g) {
                        // Same outside-tap handling as type 3, using e, f and g, but without the
                        // settling check.
                        val attrs = dialog.getContext().obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        dialog.f = attrs.getBoolean(0, true)
                        attrs.recycle()
                        dialog.g = true
                    }
                    if (dialog.f) {
                        dialog.cancel()
                    }
                }
            }
            else -> {
                val child = view as NavigationBarItemView
                val item = child.getItemData()
                val menuView = target as NavigationBarMenuView
                // When the menu does not handle the item's action, the item is marked checked
                // here.
                if (!menuView.E.performItemAction(item, menuView.D, 0)) {
                    item!!.setChecked(true)
                }
            }
        }
    }
}
