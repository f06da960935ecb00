package app.device

/** The device and consent facts that a risk report carries. */
class RiskInfo(
    val vpn: Boolean,
    val usbDebug: Boolean,
    val simCount: Int,
    val screenRecord: Boolean,
    val micRecording: Boolean,
    val privacyPolicyRead: Boolean,
    val userAgreementRead: Boolean,
    val privacyPolicyProgress: Int,
    val userAgreementProgress: Int,
)
