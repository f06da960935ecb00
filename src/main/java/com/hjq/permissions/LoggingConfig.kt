/*
 * By default nothing is logged (level NONE), and any log output uses INFO priority.
 */
package com.hjq.permissions

import android.util.Log
import com.ixvivan.common.net.intercept.logging.LoggingInterceptor

/** Settings of the network log: its level and the log priority it writes at (android.util.Log). */
class LoggingConfig {
    var level = LoggingInterceptor.Level.NONE
    var logType = Log.INFO
}
