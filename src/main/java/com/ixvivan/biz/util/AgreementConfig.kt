/*
 * Holds the asset URLs of the agreement pages in one shared instance and keeps the latest
 * published version in KeyValueStore. VersionSource.refresh fetches the version from XHApi and
 * writes it as JSON under "sp_version_info". versionInfo reads that key back and gives null until
 * a refresh has succeeded. The companion's getters are shortcuts to the instance and to
 * VersionSource.
 */
package com.ixvivan.biz.util

import com.ixvivan.biz.api.XHApi
import com.ixvivan.common.utils.KeyValueStore
import com.squareup.moshi.Moshi
import logging.AppLogger
import org.koin.java.KoinJavaComponent
import java.util.concurrent.CancellationException

/**
 * The agreement pages (shipped as assets) and the version source that Check update reads.
 */
class AgreementConfig(
    val userAgreement: String,
    val privacyPolicy: String,
    val childrenPrivacyPolicy: String,
) {
    /** The latest published version; versionCode is compared with the app's versionCode. */
    class VersionInfo(val versionCode: String? = null)

    /** The latest published version as last received, kept under "sp_version_info"; none when never received. */
    object VersionSource {
        val versionInfo: VersionInfo?
            get() = KeyValueStore.get<VersionInfo?>("sp_version_info", null)

        /** Asks the account server for the latest published version and keeps it; a failed call keeps what is stored. */
        suspend fun refresh() {
            val result = runCatching { KoinJavaComponent.get<XHApi>(XHApi::class.java).latestVersion() }
            result.exceptionOrNull()?.let {
                // Cancellation is rethrown so a cancelled caller stops, instead of being logged as
                // a failed fetch.
                if (it is CancellationException) throw it
                AppLogger.log("获取线上版本失败: ${it.message}")
            }
            result.getOrNull()?.let {
                val adapter = KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(VersionInfo::class.java)
                // Written with Moshi's VersionInfo adapter, the same type that versionInfo reads
                // back from the same key.
                KeyValueStore.store().putString("sp_version_info", adapter.toJson(it))
            }
        }
    }

    companion object {
        @JvmField
        val instance = AgreementConfig(
            "file:///android_asset/agreement/user_agreement.html",
            "file:///android_asset/agreement/privacy_policy.html",
            "file:///android_asset/agreement/children_privacy_policy.html",
        )
        val protocolData get() = instance
        val versionSource get() = VersionSource
        val userAgreement get() = instance.userAgreement
        val privacyPolicy get() = instance.privacyPolicy
    }
}
