/*
 * Four fixed types; declaration order sets each ordinal and the order of entries().
 */
package com.ixvivan.biz.data

/** What a VIP complaint is about; label is what the type dialog and the page show. */
enum class VipComplaintType(val label: String) {
    UNWANTED_CHARGE("未经同意扣费"),
    REPEATED_CHARGE("重复扣费"),
    BENEFIT_MISSING("会员权益未生效"),
    OTHER("其他"),
}
