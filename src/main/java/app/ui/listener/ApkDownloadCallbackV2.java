package app.ui.listener;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.ApkUtils;
import com.alsanix.skymonkey.patient.utils.AppDownLoadUtilsV2;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Response;

public class ApkDownloadCallbackV2 extends FileCallback {
    public int retryCount = 0;
    public final AppDownLoadUtilsV2 downloadUtils;
    public final String downloadUrl;
    public final String fileName;

    public ApkDownloadCallbackV2(AppDownLoadUtilsV2 v, String path, String url, String name) {
        super(path);
        this.downloadUtils = v;
        this.downloadUrl = url;
        this.fileName = name;
    }

    @Override
    public void f(File file, http.HttpCall call, Response response) {
        ApkUtils.installApk(file.getAbsolutePath());
        MyApp.stackInstance().finishAll();
        AppDownLoadUtilsV2.setDownloading(false);
    }

    @Override
    public void f(http.HttpCall call, Response response, Exception e) {
        super.f(call, response, e);
        retryCount++;
        if (retryCount < 2) {
            Logger.logWarn(this, String.format("第%s次重新下载", retryCount + ""));
            AppDownLoadUtilsV2.downloadApkFor(downloadUtils, downloadUrl, fileName);
        } else {
            UiUtils.showToast("下载失败");
            AppDownLoadUtilsV2.setDownloading(false);
        }
    }

    @Override
    public void f(long downloadSize, long totalSize, float progress, long networkSpeed) {
        if (AppDownLoadUtilsV2.getProgressBar(downloadUtils) != null && MyApp.stackInstance().currentActivity() != null) {
            AppDownLoadUtilsV2.getProgressBar(downloadUtils).onDownloadProgress(MyApp.stackInstance().currentActivity(), totalSize, downloadSize, progress);
        }
    }

}
