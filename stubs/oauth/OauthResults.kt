// Stand-in for the Baidu OAuth SDK's result types (com.baidu.oauth, not served), under the build's names.
package oauth

open class OauthResult {
    @JvmField var code = 0
    var message: String? = null
}

open class OauthSuccessResult : OauthResult() {
    @JvmField var result: Any? = null
}

class OauthResultBuilder : OauthSuccessResult()
