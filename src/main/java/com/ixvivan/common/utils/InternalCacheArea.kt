/*
 * Supplies getBaseDirPath from the app's internal cache directory, captured once when constructed
 * and never external storage.
 */
package com.ixvivan.common.utils

import android.content.Context

/**
 * 内部专用：应用缓存区。
 * - 路径：/data/data/包名/cache （非 external）
 */
internal class InternalCacheArea(context: Context) : AppFileUtils() {
    private val path = context.cacheDir.absolutePath

    override fun getBaseDirPath(): String = path
}
