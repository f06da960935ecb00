/*
 * Function object that fetches the default MMKV instance on every call.
 */
package com.ixvivan.common.utils

import com.tencent.mmkv.MMKV

internal object MmkvProvider : () -> MMKV {
    override fun invoke(): MMKV = MMKV.defaultMMKV()
}
