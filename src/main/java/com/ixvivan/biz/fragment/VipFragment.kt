/*
 * Shows the membership state and the products on sale, and orders the chosen one. The choice lives
 * in VipViewModel.goodsLiveData, and its observer redraws the list so the matching row shows as
 * selected. LoginManager.userInfo is observed so the status line follows changes to the stored
 * user. showMembership is also called on create and after each order. Products load once per view
 * creation. tvPay runs pay, which only prompts for a choice while none is made.
 */
package com.ixvivan.biz.fragment

import app.order.ClickActionListener
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.screen.ObserverFunctionAdapter
import com.hjq.permissions.PermissionRequest
import com.ixvivan.biz.LoginManager
import com.ixvivan.biz.api.XHApi
import com.ixvivan.biz.data.VipGoodsWrapper
import com.ixvivan.biz.databinding.FragmentVipBinding
import com.ixvivan.biz.databinding.ItemVipGoodsBinding
import com.ixvivan.common.base.BaseBindingAdapter
import com.ixvivan.common.base.BaseFragment
import com.ixvivan.common.base.BaseViewModel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import com.ixvivan.common.utils.AppFileUtils

/**
 * Membership: the state the account server reports, its products, and buying one. Buying places
 * an order; the membership is what the server answers afterwards, and it stays unpaid until the
 * billing service reports a payment.
 */
class VipFragment : BaseFragment<FragmentVipBinding>() {

    class VipViewModel(app: Application) : BaseViewModel(app) {
        /** The chosen product. */
        val goodsLiveData = MutableLiveData<VipGoodsWrapper.Goods?>()
    }

    /**
     * Scoped to this fragment, so the choice survives a configuration change.
     */
    val viewModel by lazy { ViewModelProvider(this).get(VipViewModel::class.java) }

    private val adapter = object : BaseBindingAdapter(ItemVipGoodsBinding::inflate) {
        override fun onBind(binding: ViewBinding, position: Int, item: Any?) {
            val b = binding as ItemVipGoodsBinding
            val wrapper = item as VipGoodsWrapper
            b.tvName.text = wrapper.goods.name
            b.tvPrice.text = "¥${wrapper.goods.price}"
            // Selection is by equality with the chosen product, so every row equal to it shows as
            // selected.
            b.root.isSelected = wrapper.goods == viewModel.goodsLiveData.value
            b.root.setOnClickListener(ClickActionListener(2, wrapper, this@VipFragment))
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.rvGoods.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvGoods.adapter = adapter
        // notifyDataSetChanged rebinds every row, which clears the old selection and shows the new
        // one.
        viewModel.goodsLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(0) { _: VipGoodsWrapper.Goods? -> adapter.notifyDataSetChanged() })
        LoginManager.userInfo.observe(viewLifecycleOwner, ObserverFunctionAdapter(1) { _: Any? -> showMembership() })
        mViewBinding.tvPay.onClick { pay() }
        showMembership()
        lifecycleScope.launch {
            val goods = runCatching { KoinJavaComponent.get<XHApi>(XHApi::class.java).vipGoods() }.getOrNull()
            if (goods == null) AppFileUtils.showToast("加载失败")
            // A failure shows the toast and leaves an empty list. Items are wrapped in
            // VipGoodsWrapper because onBind casts each item to it.
            adapter.setData(goods.orEmpty().map { VipGoodsWrapper(it) })
        }
    }

    private fun showMembership() {
        val membership = LoginManager.currentUser()?.membership
        // The expiry date comes from the stored membership. When isVip is true but no membership
        // is stored, the date part is empty.
        mViewBinding.tvVipStatus.text = if (LoginManager.isVip()) "会员有效期至 ${membership?.expireTime.orEmpty()}" else "未开通会员"
    }

    private fun pay() {
        // With no product chosen, only the prompt toast is shown.
        val goods = viewModel.goodsLiveData.value ?: return AppFileUtils.showToast("请选择会员套餐")
        lifecycleScope.launch {
            showLoading()
            val order = try {
                runCatching { KoinJavaComponent.get<XHApi>(XHApi::class.java).createOrder(goods) }.getOrNull()
                    ?.also { LoginManager.refreshMembership() }
            } finally {
                dismissLoading()
            }
            showMembership()
            // There are three outcomes: no order, an order with the user now VIP, or an order with
            // the user still not VIP, which shows the unpaid message.
            AppFileUtils.showToast(if (order == null) "下单失败" else if (LoginManager.isVip()) "开通成功" else "支付未完成")
        }
    }

    companion object {
        fun navigation(context: Context) = PermissionRequest(context).startFragmentContainer(VipFragment::class.java)
    }
}
