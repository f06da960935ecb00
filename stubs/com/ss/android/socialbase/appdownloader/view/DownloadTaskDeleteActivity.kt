// Stand-in for the download SDK's delete-task activity (com.ss, not served): a(activity, info, flags) deletes the task.
package com.ss.android.socialbase.appdownloader.view

import android.app.Activity
import com.byazt.ob.Downloader
import com.byazt.tx.DownloadInfo

open class DownloadTaskDeleteActivity : Activity() {
    companion object {
        @JvmStatic
        fun a(activity: DownloadTaskDeleteActivity, info: DownloadInfo, flags: Int) = Downloader.getInstance(activity).cancel(info.id)
    }
}
