/*
 * Handles completion of an APK download made through OkGo's FileCallback, saving into the
 * directory passed as the second constructor argument. A finished file is installed, every
 * activity on the app's stack is finished, and the downloading flag is reset. A failed download is
 * restarted once through AppDownLoadUtils.downloadApkFor with the stored URL and file name.
 * Progress is reported to the progress bar of the given AppDownLoadUtils when it and a current
 * activity are present.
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

public class ApkDownloadCallbackV2 extends FileCallback {
    /**
     * Counts errors on this instance; values below 2 still allow a retry.
     */
    public int retryCount = 0;
    public final AppDownLoadUtils downloadUtils;
    public final String downloadUrl;
    public final String fileName;

    public ApkDownloadCallbackV2(AppDownLoadUtils v, String path, String url, String name) {
        super(path);
        this.downloadUtils = v;
        this.downloadUrl = url;
        this.fileName = name;
    }

    @Override
    public void onSuccess(File file, okhttp3.Call call, Response response) {
        ApkUtils.installApk(file.getAbsolutePath());
        MyApp.stackInstance().finishAll();
        // Reset only on success or on the final failure, so the downloading flag remains true
        // across a retry.
        AppDownLoadUtils.setDownloading(false);
    }

    @Override
    public void onError(okhttp3.Call call, Response response, Exception e) {
        super.onError(call, response, e);
        retryCount++;
        // With retryCount 1 after the first error a retry is logged and started; at 2 the user
        // sees the failure toast and the flag is cleared.
        if (retryCount < 2) {
            Logger.logWarn(this, String.format("第%s次重新下载", retryCount + ""));
            AppDownLoadUtils.downloadApkFor(downloadUtils, downloadUrl, fileName);
        } else {
            UiUtils.showToast("下载失败");
            AppDownLoadUtils.setDownloading(false);
        }
    }

    @Override
    public void downloadProgress(long downloadSize, long totalSize, float progress, long networkSpeed) {
        // Both the bar and the current activity are checked first because either can be absent,
        // and the bar is fetched again for the call.
        if (AppDownLoadUtils.getProgressBar(downloadUtils) != null && MyApp.stackInstance().getCurrentActivity() != null) {
            AppDownLoadUtils.getProgressBar(downloadUtils).onDownloadProgress(MyApp.stackInstance().getCurrentActivity(), totalSize, downloadSize, progress);
        }
    }

}
