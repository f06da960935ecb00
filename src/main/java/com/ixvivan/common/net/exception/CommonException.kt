/*
 * Parcelable runtime exception with an integer code and optional message, read as non-null text
 * through messageOrEmpty.
 */
package com.ixvivan.common.net.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class CommonException(val code: Int, val msg: String?) :
    RuntimeException(msg), Parcelable {
    fun messageOrEmpty(): String {
        return msg ?: ""
    }
}
