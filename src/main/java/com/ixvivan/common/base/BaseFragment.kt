/*
 * A base fragment that owns the view binding and one loading dialog. onCreateView inflates the
 * binding. onViewCreated pads statusBarInsetView and then calls onFragmentCreated, so subclasses
 * get a ready binding there. showLoading and dismissLoading share loadingDialog, and onDestroyView
 * dismisses it so no loading dialog outlives the view.
 */
package com.ixvivan.common.base

import android.app.Dialog
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ixvivan.common.utils.AppFileUtils
import com.ixvivan.common.utils.StatusBarUtils

/**
 * Inflates VB as the fragment's view, pads the status-bar inset view by the status bar's height,
 * then hands over to onFragmentCreated.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var mViewBinding: VB

    private var loadingDialog: Dialog? = null

    /** The view that is pushed below the status bar, if any. */
    open val statusBarInsetView: View? get() = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateBinding(this, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarInsetView?.let {
            // The height is read from the system's status_bar_height dimension only when
            // StatusBarUtils has none yet, and it is stored there for later pages. Without that
            // resource, the kept value is used as is.
            if (StatusBarUtils.statusBarHeight <= 0) {
                val id = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (id > 0) StatusBarUtils.statusBarHeight = resources.getDimensionPixelSize(id)
            }
            // The height is added to the existing top padding, so the view's own padding is kept
            // below the status bar.
            it.setPadding(it.paddingLeft, it.paddingTop + StatusBarUtils.statusBarHeight, it.paddingRight, it.paddingBottom)
        }
        onFragmentCreated(view, savedInstanceState)
    }

    open fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    /** Called with the result of a page that this fragment opened for a result. */
    open fun onPageReturnWithCallBack(result: ActivityResult) {}

    fun packageInfo(): PackageInfo? = AppFileUtils.getPackageInfo(requireContext())

    fun showLoading() {
        // A dialog already showing is reused, so nested calls make only one dialog. The first
        // dismissLoading closes it for all of them.
        if (loadingDialog?.isShowing == true) return
        loadingDialog = Dialog(requireContext()).apply {
            setContentView(ProgressBar(context))
            // Not cancelable, so the back key cannot close it; dismissLoading is what closes it.
            setCancelable(false)
            show()
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

    override fun onDestroyView() {
        // Dismissed first so no loading dialog stays on screen after the view is gone.
        dismissLoading()
        super.onDestroyView()
    }
}
