/*
 * A RecyclerView adapter over an untyped list. Each row holds a binding made by vbFactory, and
 * each bind passes the row's binding, position and item to onBind.
 */
package com.ixvivan.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter whose rows are bindings made by vbFactory; subclasses fill a row in onBind.
 */
abstract class BaseBindingAdapter(
    private val vbFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : RecyclerView.Adapter<BaseBindingAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    var data: List<Any?> = emptyList()
        private set

    fun setData(list: List<Any?>?) {
        // A null list is stored as empty. Every call redraws the whole list with
        // notifyDataSetChanged.
        data = list ?: emptyList()
        notifyDataSetChanged()
    }

    abstract fun onBind(binding: ViewBinding, position: Int, item: Any?)

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(vbFactory(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) = onBind(holder.binding, position, data[position])
}
