package util

import com.ixvivan.common.utils.AppFileUtils

/** The toast call that screens reach under this name. */
object ApkSignatureReader {
    @JvmStatic
    fun showToast(message: String) = AppFileUtils.showToast(message)
}
