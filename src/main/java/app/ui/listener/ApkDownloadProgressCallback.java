package app.ui.listener;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.ApkUtils;
import com.alsanix.skymonkey.patient.utils.AppUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Response;

public class ApkDownloadProgressCallback extends FileCallback {
    public final AppUtils utils;
    public final String   downloadUrl;
    public final String   fileName;
    public int retryCount = 0;

    public ApkDownloadProgressCallback(AppUtils utils, String url, String downloadUrl, String fileName) {
        super(url);
        this.utils = utils;
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
    }

    @Override
    public void f(File file, http.HttpCall call, Response response) {
        ApkUtils.installApk(file.getAbsolutePath());
        MyApp.stackInstance().finishAll();
        AppUtils.setDownloading(false);
    }

    @Override
    public void f(http.HttpCall call, Response response, Exception e) {
        super.f(call, response, e);
        retryCount++;
        if (retryCount < 2) {
            Logger.logWarn(this, String.format("第%s次重新下载", retryCount + ""));
            AppUtils.downloadApkFor(utils, downloadUrl, fileName);
        } else {
            UiUtils.showToast("下载失败");

            if (MyApp.stackInstance().currentActivity() != null) {
                MyApp.stackInstance().currentActivity().dismissDialog();
            }
            AppUtils.setDownloading(false);
        }
    }

    @Override
    public void f(long downloadSize, long totalSize, float progress, long networkSpeed) {
        if (downloadSize >= totalSize) {
            if (MyApp.stackInstance().currentActivity() != null) {
                MyApp.stackInstance().currentActivity().dismissDialog();
            }
        }
    }
}
