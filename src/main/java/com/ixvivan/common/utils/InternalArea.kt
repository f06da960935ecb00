/*
 * Supplies getBaseDirPath from the app's internal files directory, resolved once at construction.
 */
package com.ixvivan.common.utils

import android.content.Context

internal class InternalArea(context: Context)  : AppFileUtils(){
    private val path = context.filesDir.absolutePath
    override fun getBaseDirPath(): String = path
}
