package com.ixvivan.biz.data

/**
 * The signed-in user as the account server gives it. membership is the VIP state that only the
 * server's membership answer sets.
 */
data class UserData(
    val userId: String? = null,
    val token: String? = null,
    val nickname: String? = null,
    val gender: String? = null,
    val membership: Membership? = null,
)

/** A paid membership has vip true, until expireTime. */
data class Membership(val vip: Boolean = false, val expireTime: String? = null)
