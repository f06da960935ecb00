/*
 * Forwards every check change, with its button, to PrivacyListFragment.onRecommendCheckedChange.
 */
package app.screen

import android.widget.CompoundButton

/** The personalised-recommendation switch of PrivacyListFragment. */
class RecommendToggleListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) =
        PrivacyListFragment.onRecommendCheckedChange(buttonView, isChecked)
}
