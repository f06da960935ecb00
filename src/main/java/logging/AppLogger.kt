/*
 * Thin forwards to MyLog: log and AdLog's info and log go to MyLog.info, the error calls to
 * MyLog.error, and AdLog.warn to MyLog.w.
 */
package logging

import com.ixvivan.common.utils.MyLog

/** The app's log, with AdLog for the ad schedulers. */
object AppLogger {
    @JvmStatic
    fun log(message: String) = MyLog.info(message)

    @JvmStatic
    fun logError(message: String) = MyLog.error(message)

    @JvmStatic
    fun error(message: String, t: Throwable) = MyLog.error(message, t)

    object AdLog {
        @JvmStatic
        fun info(message: String) = MyLog.info(message)

        @JvmStatic
        fun warn(message: String) = MyLog.w(message)

        @JvmStatic
        fun log(message: String) = MyLog.info(message)

        @JvmStatic
        fun logError(t: Throwable) = MyLog.error(t)
    }
}
