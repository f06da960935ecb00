/*
 * Handles a click in the delete-task dialog, choosing an action by mode and wifiOnly, then
 * finishing the activity in every case. With a non-zero mode and wifiOnly set, the download is
 * marked Wi-Fi only and paused, and a TaskRunnable in mode 0 resumes it 100 ms later. With a
 * non-zero mode and wifiOnly clear, the activity's static a runs with the info and flags. In mode
 * 0, that call happens only when wifiOnly is set; otherwise the dialog just closes.
 */
package app.download.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.byazt.ob.Downloader;
import com.byazt.tx.DownloadInfo;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;

public final class DeleteTaskClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DownloadTaskDeleteActivity activity;
    public final boolean wifiOnly;
    public final DownloadInfo info;
    public final int flags;

    /**
     * Arguments do not follow field order: mode comes last.
     */
    public DeleteTaskClickListener(DownloadTaskDeleteActivity activity, boolean wifiOnly, DownloadInfo info, int flags, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.wifiOnly = wifiOnly;
        this.info = info;
        this.flags = flags;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.mode != 0) {
            DownloadTaskDeleteActivity downloadTaskDeleteActivity = this.activity;
            DownloadInfo downloadInfo = this.info;
            if (this.wifiOnly) {
                downloadInfo.setOnlyWifi(true);
                Downloader.getInstance(downloadTaskDeleteActivity).pause(downloadInfo.getId());
                // resume the paused task shortly afterwards
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 0), 100L);
            } else {
                DownloadTaskDeleteActivity.a(downloadTaskDeleteActivity, downloadInfo, this.flags);
            }
            // Finishing does not wait for the posted resume, which still reads activity and info
            // from this listener.
            downloadTaskDeleteActivity.finish();
        } else {
            DownloadTaskDeleteActivity downloadTaskDeleteActivity = this.activity;
            if (this.wifiOnly) {
                DownloadTaskDeleteActivity.a(downloadTaskDeleteActivity, this.info, this.flags);
            }
            downloadTaskDeleteActivity.finish();
        }
    }
}
