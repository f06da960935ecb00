/*
 * Wraps one Goods; its id and name may be null, and price defaults to zero.
 */
package com.ixvivan.biz.data

/** One row of the VIP page: a membership product that can be chosen. */
data class VipGoodsWrapper(val goods: Goods) {
    data class Goods(val goodsId: String? = null, val name: String? = null, val price: Double = 0.0)
}
