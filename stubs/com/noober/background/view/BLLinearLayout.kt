// Stand-in for BackgroundLibrary's BLLinearLayout (com.noober.background, not served): a plain
// LinearLayout; the layouts give their backgrounds with android:background.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Ignores the bl_ attributes that the library's view turns into a background.
 */
class BLLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
