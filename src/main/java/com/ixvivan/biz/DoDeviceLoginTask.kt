package com.ixvivan.biz

import com.ixvivan.biz.api.XHApi
import com.ixvivan.common.utils.KeyValueStore
import logging.AppLogger
import org.koin.java.KoinJavaComponent
import java.util.concurrent.CancellationException

private object DoDeviceLoginTask {
    suspend fun run(): Boolean {
        return try {
            val result = runCatching { KoinJavaComponent.get<XHApi>(XHApi::class.java).deviceLogin() }
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            val userData = result.getOrNull()
            val token = userData?.token
            // A missing or empty token counts as failure, and nothing is stored.
            if (userData != null && !token.isNullOrEmpty()) {
                KeyValueStore.store().putString("sp_token", token)
                // The response's membership is replaced by the locally held one, so device login
                // never changes membership.
                val existingMembership = LoginManager.currentUser()?.membership
                LoginManager.saveUserInfo(userData.copy(membership = existingMembership))
                true
            } else false
        } catch (e: Throwable) {
            AppLogger.log("XHUserManager 设备号登录异常: ${e.message}")
            false
        }
    }
}
