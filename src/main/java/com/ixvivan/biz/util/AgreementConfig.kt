package com.ixvivan.biz.util

import com.ixvivan.common.utils.KeyValueStore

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
