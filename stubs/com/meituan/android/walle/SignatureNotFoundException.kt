// Stand-in for Walle's SignatureNotFoundException (com.meituan.android.walle, not served): an APK has
// no readable APK signing block.
package com.meituan.android.walle

class SignatureNotFoundException(message: String) : Exception(message)
