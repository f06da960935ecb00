package com.ixvivan.biz

import com.ixvivan.biz.api.XHApi
import kotlinx.coroutines.TimeoutCancellationException
import logging.AppLogger
import org.koin.java.KoinJavaComponent
import java.util.concurrent.CancellationException

private object QueryMembershipTask {
    suspend fun run() {
        if (!LoginManager.isLoggedIn()) return
        val result = runCatching { KoinJavaComponent.get<XHApi>(XHApi::class.java).queryMembership().body() }
        result.exceptionOrNull()?.let {
            // Timeouts count as ordinary failures; other cancellations propagate.
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
        }
        // On failure the stored membership is kept unchanged.
        if (result.isFailure) {
            AppLogger.log("XHUserManager queryMembership 失败，保留本地会员信息: ${result.exceptionOrNull()?.message}")
            return
        }
        // A successful but null body clears the stored membership.
        val membership = result.getOrNull()
        // Nothing is saved if no user is stored.
        LoginManager.currentUser()?.let {
            LoginManager.saveUserInfo(it.copy(membership = membership))
        }
    }
}
