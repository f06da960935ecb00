// Stand-in for BackgroundLibrary's BLTextView (com.noober.background, not served): a plain TextView;
// the layouts give their backgrounds with android:background.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Ignores the bl_ attributes that the library's view turns into a background.
 */
class BLTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
