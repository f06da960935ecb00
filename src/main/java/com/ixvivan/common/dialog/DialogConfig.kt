/*
 * Plain mutable settings that BaseDialog reads in onCreate; layoutRes, onBind, onBindView and
 * bindContent are delegates to layoutId or bindView, so each alias writes the same field.
 */
package com.ixvivan.common.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * What BaseDialog shows: a data-binding layout (layoutId) handed with the dialog to bindView, or a
 * ready contentView handed to viewAction, and the window's width ratio, gravity, dim, animation,
 * cancel flags and dismiss callback. The binding type is the one the callback declares.
 */
open class DialogConfig {
    var layoutId = 0
    var layoutRes by this::layoutId
    /**
     * A Nothing parameter lets a lambda taking any binding type be assigned; BaseDialog casts it
     * back before calling it.
     */
    var bindView: ((Nothing, Dialog) -> Unit)? = null
    var onBind by this::bindView
    var onBindView by this::bindView
    var contentView: View? = null
    var viewAction: ((View, Dialog?) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    var ratio = 0.8f
    var windowGravity = Gravity.CENTER
    var dimAmount = 0.5f
    var windowAnimations = 0
    /**
     * The renamed setter avoids a JVM signature clash with the setCancelable(Boolean) function
     * below.
     */
    @set:JvmName("updateCancelable")
    var cancelable = true
    var cancelOnTouchOutside = true

    fun setWidthRatio(ratio: Float) { this.ratio = ratio }
    fun setWidthPercent(ratio: Float) = setWidthRatio(ratio)
    fun gravity(gravity: Int) { windowGravity = gravity }
    fun setGravity(gravity: Int) = gravity(gravity)
    fun dimAmount(amount: Float) { dimAmount = amount }
    fun setCancelable(cancelable: Boolean) { this.cancelable = cancelable }
    fun setCanceledOnTouchOutside(cancel: Boolean) { cancelOnTouchOutside = cancel }
}

/** A full-width dialog at the bottom of the screen. */
class BottomDialogConfig : DialogConfig() {
    var bindContent by this::bindView

    /**
     * Full width at the bottom; setters called later still override both.
     */
    init {
        ratio = 1f
        windowGravity = Gravity.BOTTOM
    }

    /**
     * Only stores layoutId; the layout is inflated when the dialog is created.
     */
    fun setLayout(layoutId: Int) { this.layoutId = layoutId }

    fun show(activity: FragmentActivity) = BaseDialog.showDialog(activity, this)
}

/** A dialog around a view built in code. */
class CommonDialogConfig : DialogConfig()
