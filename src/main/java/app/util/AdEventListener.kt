/*
 * Every event method is an empty default, so a subclass overrides only the events it needs.
 */
package app.util

import android.view.View
import com.ixvivan.common.dialog.BottomDialogConfig
import com.ixvivan.common.dialog.DialogConfig
import com.ixvivan.common.utils.MyLog

/**
 * Callbacks of one ad's events; its companion also builds dialog configs and writes the ad log.
 */
open class AdEventListener {
    open fun onShow() {}
    open fun onAdClick() {}
    open fun onAdClose() {}
    open fun onRenderSuccess(view: View?, width: Float, height: Float, debug: Boolean) {}
    open fun onRenderFail(view: View?, errMsg: String, errCode: Int) {}
    open fun onLoadFail(code: Int, message: String) {}

    /**
     * These helpers are reachable from Java as static methods.
     */
    companion object {
        /**
         * Runs block with a new BottomDialogConfig as its receiver, then returns that config.
         */
        @JvmStatic
        fun bottomDialog(block: BottomDialogConfig.() -> Unit): BottomDialogConfig = BottomDialogConfig().apply(block)

        /**
         * Works like bottomDialog, except that block receives the DialogConfig as a parameter
         * instead of as the receiver.
         */
        @JvmStatic
        fun createDialog(block: (DialogConfig) -> Unit): DialogConfig = DialogConfig().apply(block)

        /**
         * Ad log lines go to MyLog at debug level.
         */
        @JvmStatic
        fun log(message: String) = MyLog.debug(message)
    }
}
