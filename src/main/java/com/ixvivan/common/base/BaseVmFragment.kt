/*
 * Adds a VM view model to BaseFragment; each concrete subclass must provide mViewModel.
 */
package com.ixvivan.common.base

import androidx.viewbinding.ViewBinding

/**
 * A BaseFragment with its view model, which subclasses take from Koin.
 */
abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    abstract val mViewModel: VM
}
