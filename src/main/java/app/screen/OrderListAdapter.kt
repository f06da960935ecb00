/*
 * Binds one order row: texts from OrderData with blank fallbacks for nulls, a status colour and
 * refund label chosen by string codes, and a click listener that carries the order and its
 * binding.
 */
package app.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.order.ClickActionListener
import com.ixvivan.biz.data.OrderData
import com.ixvivan.biz.databinding.ItemOrderListBinding
import com.ixvivan.common.base.BaseBindingAdapter

class OrderListAdapter(vbFactory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding) : BaseBindingAdapter(vbFactory) {
    
    override fun onBind(binding: ViewBinding, position: Int, item: Any?) {
        val b = binding as ItemOrderListBinding
        // A null item returns before any view is set, so a reused row keeps whatever it showed
        // before.
        val orderData = item as OrderData? ?: return
        
        b.tvProductName.text = orderData.productName ?: ""
        b.tvOrderNo.text = "订单号：${orderData.orderNo ?: ""}"
        b.tvTime.text = orderData.createTime ?: ""
        b.tvMoney.text = orderData.money.toString()
        b.tvStatus.text = orderData.statusDesc ?: ""
        
        // 根据订单状态设置颜色
        val statusColor = if (orderData.status == "0") "#FF9500" else "#999999"
        b.tvStatus.setTextColor(android.graphics.Color.parseColor(statusColor))
        
        // 显示退款状态
        b.tvRefund.text = orderData.refundStatusDesc ?: ""
        // The refund label is hidden only for refund status "0"; null or any other code shows it.
        b.tvRefund.visibility = if (orderData.refundStatus == "0") {
            android.view.View.GONE
        } else {
            android.view.View.VISIBLE
        }

        // 设置点击事件
        b.root.setOnClickListener(ClickActionListener(orderData, b, 1, false))
    }
}
