/*
 * Gives static access to the Application, which is null until assigned.
 */
package app.util

import android.app.Application

/** 进程的 Application，供没有 Context 的代码取用。 */
object ApplicationHolder {
    @JvmField
    var application: Application? = null
}
