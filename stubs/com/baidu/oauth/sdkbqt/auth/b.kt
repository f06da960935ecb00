// Stand-in for the Baidu OAuth SDK's class that the build names `b` (com.baidu.oauth, not served), with its timestamp callback `a`.
package com.baidu.oauth.sdkbqt.auth

class b {
    interface a {
        fun a(currentTimeMillis: Long)
    }
}
