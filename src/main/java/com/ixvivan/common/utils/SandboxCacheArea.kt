/*
 * Supplies getBaseDirPath from the external cache directory, falling back to internal cache when
 * externalCacheDir is null; the choice is fixed at construction.
 */
package com.ixvivan.common.utils

import android.content.Context

/**
 * 外部：沙盒缓存区。
 * - 路径：/Android/data/包名/cache （external），不可用时回退到内部缓存目录
 */
internal class SandboxCacheArea(context: Context) : AppFileUtils() {
    private val path =
        (context.externalCacheDir ?: context.cacheDir).absolutePath

    override fun getBaseDirPath(): String = path
}
