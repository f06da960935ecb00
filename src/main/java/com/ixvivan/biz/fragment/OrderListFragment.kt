package com.ixvivan.biz.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.PermissionRequest
import com.ixvivan.biz.api.XHApi
import com.ixvivan.biz.databinding.FragmentOrderListBinding
import com.ixvivan.common.base.BaseFragment
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import util.ApkSignatureReader

/** The signed-in user's orders from the account server. */
class OrderListFragment : BaseFragment<FragmentOrderListBinding>() {

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.rvOrder.layoutManager = LinearLayoutManager(requireContext())
        // TEMPORARY until app/download/ui/TaskRunnable builds (issue 10), which ClickActionListener and so
        // OrderListAdapter need: then `val adapter = OrderListAdapter(ItemOrderListBinding::inflate)`
        // goes on rvOrder, and takes the orders below with adapter.setData(orders).
        lifecycleScope.launch {
            showLoading()
            val orders = try {
                runCatching { KoinJavaComponent.get<XHApi>(XHApi::class.java).orderList() }.getOrNull()
            } finally {
                dismissLoading()
            }
            if (orders == null) ApkSignatureReader.showToast("加载失败")
            mViewBinding.tvEmpty.visibility = if (orders.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun navigation(context: Context) = PermissionRequest(context).startFragmentContainer(OrderListFragment::class.java)
    }
}
