/*
 * Instances come only from showDialog or show, which build and show the dialog in one step;
 * onCreate then sets the content, runs the callback that matches it, copies the cancel flags and
 * dismiss callback, and sizes the window from the config.
 */
package com.ixvivan.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows a DialogConfig: inflates its layout's binding (or takes its content view), hands
 * (binding, dialog) to its callback and applies its window settings.
 */
class BaseDialog private constructor(activity: FragmentActivity, private val config: DialogConfig) :
    AppCompatDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = config.contentView
        val view: View
        // A contentView wins: layoutId and bindView are then ignored.
        if (content != null) {
            view = content
            setContentView(view)
            config.viewAction?.invoke(view, this)
        } else {
            // layoutId must be a data-binding layout here, since the result's root is used
            // directly.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, config.layoutId, null, false)
            view = binding.root
            setContentView(view)
            // bindView is stored with Nothing as its binding type, so the cast restores a callable
            // type; the callback's own binding type must match the layout's.
            @Suppress("UNCHECKED_CAST")
            (config.bindView as ((ViewDataBinding, Dialog) -> Unit)?)?.invoke(binding, this)
        }
        setCancelable(config.cancelable)
        setCanceledOnTouchOutside(config.cancelOnTouchOutside)
        setOnDismissListener { config.onDismiss?.invoke() }
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // E.g. a 1080 px wide screen at ratio 0.8 gives 864 px; the height wraps the content.
            val width = (context.resources.displayMetrics.widthPixels * config.ratio).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(config.windowGravity)
            setDimAmount(config.dimAmount)
            // 0 keeps the theme's window animations.
            if (config.windowAnimations != 0) setWindowAnimations(config.windowAnimations)
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity, config: DialogConfig): Dialog =
            BaseDialog(activity, config).also { it.show() }

        @JvmStatic
        fun show(fragment: Fragment, config: DialogConfig): Dialog = showDialog(fragment.requireActivity(), config)
    }
}
