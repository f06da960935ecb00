/*
 * Sends a caught throwable to MyLog's error log.
 */
package app.errors

import com.ixvivan.common.utils.MyLog

/** 记录被捕获而不再抛出的异常。 */
object ErrorCapture {
    @JvmStatic
    fun capture(t: Throwable) = MyLog.error(t)
}
