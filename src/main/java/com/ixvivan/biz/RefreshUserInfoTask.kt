package com.ixvivan.biz

import com.ixvivan.biz.api.XHApi
import com.ixvivan.common.utils.KeyValueStore
import org.koin.java.KoinJavaComponent
import java.util.concurrent.CancellationException

private object RefreshUserInfoTask {
    suspend fun run() {
        if (!LoginManager.isLoggedIn()) return
        val result = runCatching {
            KoinJavaComponent.get<XHApi>(XHApi::class.java).getUserInfo(
                mapOf("userId" to (KeyValueStore.store().getString("sp_user_id", "") as String))
            )
        }
        // Only cancellation propagates; other failures are dropped, leaving stored info untouched.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        result.getOrNull()?.let { userData ->
            val existingMembership = LoginManager.currentUser()?.membership
            LoginManager.saveUserInfo(
                userData.copy(membership = existingMembership)
            )
        }
    }
}
