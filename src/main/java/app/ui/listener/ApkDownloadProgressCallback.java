/*
 * Completes an APK download through OkGo's FileCallback and uses the current activity's dialog
 * instead of a progress bar. Success installs the file, finishes all stacked activities and clears
 * the downloading flag. The first error restarts the download through AppDownLoadUtils; a second
 * error shows a failure toast, dismisses the current activity's dialog and clears the flag. The
 * dialog is also dismissed once the reported downloaded size reaches the total.
 */
package app.ui.listener;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.ApkUtils;
import com.alsanix.skymonkey.patient.utils.AppDownLoadUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Response;

public class ApkDownloadProgressCallback extends FileCallback {
    public final AppDownLoadUtils utils;
    public final String   downloadUrl;
    public final String   fileName;
    /**
     * Errors seen by this instance; 1 still allows one retry, 2 stops retrying.
     */
    public int retryCount = 0;

    public ApkDownloadProgressCallback(AppDownLoadUtils utils, String url, String downloadUrl, String fileName) {
        // The second constructor argument is what FileCallback receives as its destination; the
        // third and fourth are only kept for a retry.
        super(url);
        this.utils = utils;
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(File file, okhttp3.Call call, Response response) {
        ApkUtils.installApk(file.getAbsolutePath());
        MyApp.stackInstance().finishAll();
        AppDownLoadUtils.setDownloading(false);
    }

    @Override
    public void onError(okhttp3.Call call, Response response, Exception e) {
        super.onError(call, response, e);
        retryCount++;
        // Trace: the first error gives 1, which is below 2, so the same URL and file name are
        // downloaded again; the second gives 2 and takes the failure branch.
        if (retryCount < 2) {
            Logger.logWarn(this, String.format("第%s次重新下载", retryCount + ""));
            AppDownLoadUtils.downloadApkFor(utils, downloadUrl, fileName);
        } else {
            UiUtils.showToast("下载失败");

            // The dialog is dismissed only when an activity is current, because the stack may be
            // empty by now.
            if (MyApp.stackInstance().getCurrentActivity() != null) {
                MyApp.stackInstance().getCurrentActivity().dismissDialog();
            }
            AppDownLoadUtils.setDownloading(false);
        }
    }

    @Override
    public void downloadProgress(long downloadSize, long totalSize, float progress, long networkSpeed) {
        // Fires on every progress report where downloadSize is at least totalSize, e.g. 5000 of
        // 5000 bytes, so the dismiss can run more than once.
        if (downloadSize >= totalSize) {
            if (MyApp.stackInstance().getCurrentActivity() != null) {
                MyApp.stackInstance().getCurrentActivity().dismissDialog();
            }
        }
    }
}
