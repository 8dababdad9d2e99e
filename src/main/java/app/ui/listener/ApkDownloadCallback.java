/*
 * Receives the events of an OkGo file download of an APK into targetPath and drives the
 * DownLoadAPKUtils service that started it. Progress updates refresh its notification, success
 * installs the saved file, and an error restarts the same download once before giving up. The
 * shared downloading flag in DownLoadAPKUtils is cleared on success or on final failure, and the
 * service stops itself once the download completes or fails for good.
 */
package app.ui.listener;

import android.content.Intent;
import android.widget.Toast;

import com.alsanix.skymonkey.patient.utils.ApkUtils;
import com.alsanix.skymonkey.patient.utils.DownLoadAPKUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Response;

public class ApkDownloadCallback extends FileCallback {

  public final DownLoadAPKUtils dep;
  public final String downloadUrl;
  public final String fileName;
  /**
   * Errors seen by this instance: the first makes it 1, still below 2, so the download restarts; a
   * second makes it 2 and ends the attempt with cleanup.
   */
  public int retryAttempts = 0;

  public ApkDownloadCallback(
      DownLoadAPKUtils service,
      String targetPath,
      String downloadUrl,
      String fileName
  ) {
    super(targetPath);
    this.dep = service;
    this.downloadUrl = downloadUrl;
    this.fileName = fileName;
  }

  @Override
  public void onSuccess(File file, okhttp3.Call call, Response response) {
    dep.sendBroadcast(new Intent().setAction("android.intent.action.loadingApk"));
    ApkUtils.installApk(file.getAbsolutePath());
    DownLoadAPKUtils.setDownloading(false);
  }

  @Override
  public void onError(okhttp3.Call call, Response response, Exception error) {
    super.onError(call, response, error);
    retryAttempts++;
    // Retry the download once before giving up
    if (retryAttempts < 2) {
      Logger.logWarn(this, String.format("第%s次重新下载", retryAttempts + ""));
      DownLoadAPKUtils.startDownload(dep, downloadUrl,
          fileName);
    } else {
      DownLoadAPKUtils.setDownloading(false);
      Toast.makeText(dep, "下载失败...", Toast.LENGTH_SHORT).show();
      dep.sendBroadcast(new Intent().setAction("android.intent.action.loadingApk_over"));
      DownLoadAPKUtils.getNotificationManager(dep).cancel(9736);
      dep.stopSelf();
    }
  }

  @Override
  public void downloadProgress(long current, long total, float progress, long speed) {
    DownLoadAPKUtils.pushProgressNotification(dep, total, current);
    // Reaching the total stops the service and sends the loadingApk_over broadcast from the
    // progress path as well.
    if (current >= total) {
      dep.stopSelf();
      dep.sendBroadcast(new Intent().setAction("android.intent.action.loadingApk_over"));
    }
  }
}
