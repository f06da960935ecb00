/*
 * Keeps the signed-in account in the key-value store and in a LiveData, and fills it from XHApi
 * through small task objects. login runs DeviceLoginTask only when no token is stored. A
 * successful device login calls loginSucceeded, which refreshes the profile first and the
 * membership second. Every write of the user goes through saveUserInfo, which stores the user as
 * JSON along with its id and posts it to userInfo. logout blanks all three keys.
 */
package com.ixvivan.biz

import androidx.lifecycle.MutableLiveData
import com.ixvivan.biz.api.XHApi
import com.ixvivan.biz.data.UserData
import com.ixvivan.common.utils.KeyValueStore
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.koin.java.KoinJavaComponent
import java.util.concurrent.CancellationException

/**
 * The account: device sign-in through XHApi and the signed-in user, kept in the key-value store
 * (token "sp_token", id "sp_user_id", the user as JSON "sp_user_info"). Membership changes only
 * with the server's membership answer.
 */
object LoginManager {
    /** The stored user, for pages that show it. */
    val userInfo: MutableLiveData<UserData?> by lazy(UserInfoFactory)

    /**
     * The adapter is fetched from Koin on every access, so it needs startKoin with a Moshi to have
     * run first.
     */
    private val adapter get() = KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(UserData::class.java)

    /**
     * An empty token, as logout writes, counts as signed out just like a missing one.
     */
    fun isLoggedIn(): Boolean = !KeyValueStore.store().getString("sp_token", null).isNullOrEmpty()

    /**
     * Absent or empty JSON gives null, JSON null also gives null, and malformed JSON throws from
     * fromJson.
     */
    fun currentUser(): UserData? =
        KeyValueStore.store().getString("sp_user_info", null)?.takeIf { it.isNotEmpty() }?.let { adapter.fromJson(it) }

    fun isVip(): Boolean = currentUser()?.membership?.vip == true

    fun saveUserInfo(user: UserData) {
        KeyValueStore.store().putString("sp_user_info", adapter.toJson(user))
        // A null userId is stored as empty text.
        KeyValueStore.store().putString("sp_user_id", user.userId.orEmpty())
        // postValue lets this run off the main thread, as it does inside the IO block of a device
        // login; observers receive the value later on the main thread.
        userInfo.postValue(user)
    }

    /** Signs in with this device unless signed in already; true when signed in afterwards. */
    suspend fun login(): Boolean {
        if (!isLoggedIn()) DeviceLoginTask.run()
        // The store is read again, so the result shows whether a token was actually saved.
        return isLoggedIn()
    }

    /** After a sign-in, the profile and the membership are read from the server. */
    suspend fun loginSucceeded() {
        // The order matters. The membership query reads currentUser, so it writes its answer over
        // the profile that was just stored; reversed, the profile refresh would keep the old
        // membership it found.
        RefreshUserInfoTask.run()
        QueryMembershipTask.run()
    }

    suspend fun refreshMembership() = QueryMembershipTask.run()

    fun logout() {
        // The keys are overwritten with empty text rather than removed; isLoggedIn and currentUser
        // treat empty the same as absent.
        KeyValueStore.store().putString("sp_token", "")
        KeyValueStore.store().putString("sp_user_id", "")
        KeyValueStore.store().putString("sp_user_info", "")
        userInfo.postValue(null)
    }
}

private object DeviceLoginTask {
    suspend fun run() {
        // The network login runs on IO; loginSucceeded runs back on the caller's dispatcher.
        val success = withContext(Dispatchers.IO) { DoDeviceLoginTask.run() }
        if (success) LoginManager.loginSucceeded()
    }
}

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

private object QueryMembershipTask {
    suspend fun run() {
        // Without a token, nothing is queried and nothing changes.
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

private object RefreshUserInfoTask {
    suspend fun run() {
        if (!LoginManager.isLoggedIn()) return
        val result = runCatching {
            // The stored user id is sent, or empty text if none is stored.
            KoinJavaComponent.get<XHApi>(XHApi::class.java).getUserInfo(
                mapOf("userId" to (KeyValueStore.store().getString("sp_user_id", "") as String))
            )
        }
        // Only cancellation propagates; other failures are dropped, leaving stored info untouched.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // A null result leaves everything as it was. A new profile keeps the membership already
        // held locally.
        result.getOrNull()?.let { userData ->
            val existingMembership = LoginManager.currentUser()?.membership
            LoginManager.saveUserInfo(
                userData.copy(membership = existingMembership)
            )
        }
    }
}

/**
 * Supplies a live data holder seeded with the user stored when it is invoked.
 */
private object UserInfoFactory : Function0<MutableLiveData<UserData?>> {
    /**
     * This runs once, on the first access to userInfo; later changes reach it only through
     * postValue.
     */
    override fun invoke(): MutableLiveData<UserData?> = MutableLiveData(LoginManager.currentUser())
}
