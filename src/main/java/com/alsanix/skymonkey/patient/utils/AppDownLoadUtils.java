/*
 * checkVersion() posts the installed version name, and AppUpdateCallback receives both this object
 * and the caller's callback. downloadApkFor() sets the static downloading flag, makes sure a
 * DownloadProgress exists and starts an OkGo GET tagged with the AppDownLoadUtils passed in,
 * handled by ApkDownloadCallback2. The flag is static, so a download started through one instance
 * blocks version checks on all of them.
 */
package com.alsanix.skymonkey.patient.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.alsanix.skymonkey.patient.bean.reqbean.AppVersionCheckReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.lzy.okgo.OkGo;

import java.io.File;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import app.ui.listener.ApkDownloadCallback2;
import app.ui.listener.AppUpdateCallback;

/**
 * App update from a screen: checkVersion asks the server about the installed version
 * (AppUpdateCallback offers a required update), downloadApkFor fetches the apk with a progress
 * dialog and installs it (ApkDownloadCallback2). One download at a time.
 */
public class AppDownLoadUtils implements BindTokenStatus {

    /**
     * Set to true here only when a download starts; it is cleared through setDownloading().
     */
    public static boolean downloading;
    public DownloadProgress progressBar;

    public void checkVersion(Context context, NetworkCallback callback) {
        // While a download runs the check returns without calling the caller's callback.
        if (downloading) {
            return;
        }
        AppVersionCheckReq request = new AppVersionCheckReq();
        request.setVersion(DownLoadAPKUtils.getVersionName(context));
        HttpUtil.getInstance().postJsonSince(this, "https://api.patient-app.example/app-version/v1/AndroidPatientVersionCheck", request, new AppUpdateCallback(this, callback), null);
    }

    public static void downloadApkFor(AppDownLoadUtils utils, String url, String fileName) {
        setDownloading(true);
        if (utils.progressBar == null) {
            utils.progressBar = new DownloadProgress();
        }
        // Tagging with the AppDownLoadUtils passed in lets the request be found and cancelled
        // through OkGo by that same object.
        OkGo.<File>get(url).tag(utils).execute(new ApkDownloadCallback2(utils, fileName, url, fileName));
    }

    public static DownloadProgress getProgressBar(AppDownLoadUtils utils) {
        return utils.progressBar;
    }

    /**
     * Returns its argument, so the call can be used inside a condition.
     */
    public static boolean setDownloading(boolean isDownloading) {
        downloading = isDownloading;
        return isDownloading;
    }

    /**
     * The version check needs no login.
     */
    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /**
     * Progress dialog of the download, shown on the screen on top; it closes when the file is
     * complete.
     */
    public static class DownloadProgress {
        public ProgressDialog dialog;

        public void onDownloadProgress(Activity activity, long totalSize, long downloadSize, float progress) {
            // A new dialog is built when none exists or the given activity is not the dialog's
            // owner; the old one is dismissed first so it does not stay on the previous screen.
            if (dialog == null || dialog.getOwnerActivity() != activity) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = new ProgressDialog(activity);
                dialog.setOwnerActivity(activity);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setMax(100);
                dialog.setCancelable(false);
                dialog.setMessage("正在下载...");
                dialog.show();
            }
            // Turns the fraction into a percentage for max 100, e.g. 0.437 gives 43 after
            // truncation.
            dialog.setProgress((int) (progress * 100));
            // Once all bytes are in, the dialog is closed and dropped, so the next download builds
            // a fresh one.
            if (downloadSize >= totalSize) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }
}
