/*
 * Retrofit turns each suspend method into one HTTP call; methods that return a plain body type
 * throw on a non-2xx reply, while methods that return Response hand back the status for the caller
 * to check.
 */
package com.ixvivan.biz.api

import com.ixvivan.biz.data.Membership
import com.ixvivan.biz.data.OrderData
import com.ixvivan.biz.data.UserData
import com.ixvivan.biz.data.VipGoodsWrapper
import com.ixvivan.biz.util.AgreementConfig
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The account server: device sign-in, profile, membership, orders, feedback, VIP complaints and the
 * latest published version.
 * Requests carry the signed-in user's token (AuthInterceptor).
 */
interface XHApi {
    @POST("user/deviceLogin")
    suspend fun deviceLogin(): UserData

    @POST("user/info")
    suspend fun getUserInfo(@Body params: Map<String, String>): UserData

    @POST("user/update")
    suspend fun updateUserInfo(@Body user: UserData): UserData

    /**
     * Returns Response<Unit> because the reply has no body the caller needs; success is read from
     * its status.
     */
    @POST("user/destroy")
    suspend fun destroyAccount(): Response<Unit>

    @GET("user/membership")
    suspend fun queryMembership(): Response<Membership>

    @GET("vip/goods")
    suspend fun vipGoods(): List<VipGoodsWrapper.Goods>

    /**
     * The chosen Goods is sent as the request body, and the reply is the new order.
     */
    @POST("order/create")
    suspend fun createOrder(@Body goods: VipGoodsWrapper.Goods): OrderData

    @GET("order/list")
    suspend fun orderList(): List<OrderData>

    @POST("feedback")
    suspend fun feedback(@Body params: Map<String, String>): Response<Unit>

    @POST("vip/complaint")
    suspend fun vipComplaint(@Body params: Map<String, String>): Response<Unit>

    @GET("app/version")
    suspend fun latestVersion(): AgreementConfig.VersionInfo

    companion object {
        /** The system property that holds the server's base URL; the start command and tests set it. */
        const val BASE_URL_KEY = "xh.api.base_url"
    }
}
