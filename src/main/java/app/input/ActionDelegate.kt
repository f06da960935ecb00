/*
 * Holds the base and dropdown variants of a trailing icon's behaviour; the base applyState does
 * nothing.
 */
package app.input

import android.view.View
import android.widget.AutoCompleteTextView

/** 输入框尾部图标的行为：applyState 按当前状态更新图标。 */
open class ActionDelegate {
    /**
     * Reading this before it is assigned throws.
     */
    lateinit var contentView: View

    open fun applyState(enabled: Boolean) {}
}

/** 下拉选择输入框的尾部图标，记录下拉框是否展开。 */
class DropdownInputDelegate(val autoCompleteView: AutoCompleteTextView) : ActionDelegate() {
    var dropdownShowing = false
}
