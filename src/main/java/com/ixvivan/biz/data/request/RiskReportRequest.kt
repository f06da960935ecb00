/*
 * Turns a RiskInfo snapshot into a report body of boolean flags and reading-progress numbers. from
 * copies the fields one to one, apart from the SIM flag, which it derives.
 */
package com.ixvivan.biz.data.request

import app.device.RiskInfo

data class RiskReportRequest(
    val vpn: Boolean = false,
    val usbDebug: Boolean = false,
    val noSim: Boolean = false,
    val screenRecord: Boolean = false,
    val micRecording: Boolean = false,
    val privacyPolicyRead: Boolean = false,
    val userAgreementRead: Boolean = false,
    val privacyPolicyProgress: Int = 0,
    val userAgreementProgress: Int = 0
) {
    /**
     * noSim is true only when simCount is exactly 0; a count of 1, 2 or any other value gives
     * false.
     */
    companion object {
        /** 从 RiskInfo 构建 RiskReportRequest */
        fun from(riskInfo: RiskInfo): RiskReportRequest = RiskReportRequest(
            vpn = riskInfo.vpn,
            usbDebug = riskInfo.usbDebug,
            noSim = riskInfo.simCount == 0,
            screenRecord = riskInfo.screenRecord,
            micRecording = riskInfo.micRecording,
            privacyPolicyRead = riskInfo.privacyPolicyRead,
            userAgreementRead = riskInfo.userAgreementRead,
            privacyPolicyProgress = riskInfo.privacyPolicyProgress,
            userAgreementProgress = riskInfo.userAgreementProgress
        )
    }
}
