/*
 * Wires itself into the given RecyclerView when constructed and hands the inflate callback on to
 * BaseBindingAdapter.
 */
package com.ixvivan.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Runs a RecyclerView's list: a vertical list by default, with itself as the adapter.
 */
abstract class RecyclerListDelegate(
    view: RecyclerView,
    callback: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BaseBindingAdapter(callback) {

    init {
        // A layout manager already on the view is kept; only a missing one becomes a vertical
        // LinearLayoutManager.
        if (view.layoutManager == null) view.layoutManager = LinearLayoutManager(view.context)
        view.adapter = this
    }

    /** A layout shown in place of an empty list; 0 shows nothing. */
    open fun getEmptyViewRes(): Int = 0
}
