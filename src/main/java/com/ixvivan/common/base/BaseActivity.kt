/*
 * A base activity that inflates its binding and sets it as the content view. It then applies the
 * status bar look and only after that calls onActivityCreated, so subclasses can use mViewBinding
 * there.
 */
package com.ixvivan.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.ixvivan.common.utils.StatusBarUtils

/**
 * Inflates VB as the content view, then hands over to onActivityCreated.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding(this, layoutInflater, null)
        (mViewBinding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(mViewBinding.root)
        StatusBarUtils.initStatusBar(this)
        // Called last, after the content view and the status bar are set up.
        onActivityCreated(savedInstanceState)
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {}
}
