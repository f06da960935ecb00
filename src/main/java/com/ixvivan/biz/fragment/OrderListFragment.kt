/*
 * Lists orders fetched once per view creation. The adapter is attached to the RecyclerView first.
 * A coroutine in the fragment's lifecycle scope then calls XHApi.orderList() behind the loading
 * dialog and hands the result to the adapter. The empty view shows whenever there is nothing to
 * list.
 */
package com.ixvivan.biz.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.PermissionRequest
import com.ixvivan.biz.api.XHApi
import app.screen.OrderListAdapter
import com.ixvivan.biz.databinding.FragmentOrderListBinding
import com.ixvivan.biz.databinding.ItemOrderListBinding
import com.ixvivan.common.base.BaseFragment
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import com.ixvivan.common.utils.AppFileUtils

/** The signed-in user's orders from the account server. */
class OrderListFragment : BaseFragment<FragmentOrderListBinding>() {

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.rvOrder.layoutManager = LinearLayoutManager(requireContext())
        val adapter = OrderListAdapter(ItemOrderListBinding::inflate)
        mViewBinding.rvOrder.adapter = adapter
        lifecycleScope.launch {
            showLoading()
            val orders = try {
                // runCatching turns any thrown failure into null, so a failed call and a null
                // answer are handled alike below. The finally closes the dialog in both cases.
                runCatching { KoinJavaComponent.get<XHApi>(XHApi::class.java).orderList() }.getOrNull()
            } finally {
                dismissLoading()
            }
            if (orders == null) AppFileUtils.showToast("加载失败")
            // setData(null) stores an empty list, so a failure also clears the rows. The failure
            // toast and the empty view then both show.
            adapter.setData(orders)
            mViewBinding.tvEmpty.visibility = if (orders.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun navigation(context: Context) = PermissionRequest(context).startFragmentContainer(OrderListFragment::class.java)
    }
}
