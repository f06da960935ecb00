// Stand-in for the Baidu OAuth SDK's sign-in callback (com.baidu.oauth, not served).
package com.baidu.oauth.sdkbqt.callback

import oauth.OauthResult

interface OauthCallback {
    fun onSuccess(result: OauthResult)
    fun onFailure(result: OauthResult)
}
