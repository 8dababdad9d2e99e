/*
 * Handles the reply to a version-check request: the JSON body is parsed into an
 * AppUpdateStatusEntity and stored on the DownLoadAPKUtils instance, and the wrapped
 * NetworkCallback is told the outcome, always with a null argument. When the parsed status has
 * error 0 and isMust_update is true, the update download starts straight away with no confirmation
 * step.
 */
package app.ui.listener;

import com.alsanix.skymonkey.patient.bean.AppUpdateStatusEntity;
import com.alsanix.skymonkey.patient.utils.DownLoadAPKUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class ApkVersionCheckCallback implements NetworkCallback {

  public final DownLoadAPKUtils utils;
  public final NetworkCallback callback;

  public ApkVersionCheckCallback(DownLoadAPKUtils utils, NetworkCallback callback) {
    this.utils = utils;
    this.callback = callback;
  }

  @Override
  public void onError(Exception error) {
    // The wrapped callback always receives null, so the original exception reaches only the log
    // line below.
    callback.onError(null);
    Logger.logWarn(this, "获取版本信息失败" + (error != null ? error.getMessage() : null));
  }

  @Override
  public void onSuccess(String response) {
    try {
      Logger.logInfo(this, "版本信息" + response);
      DownLoadAPKUtils.setUpdateStatus(utils, GsonUtil.fromJson2(response, AppUpdateStatusEntity.class));
      // A body that parses to null is treated like a network failure, so callback.onError runs
      // instead of onSuccess.
      if (DownLoadAPKUtils.getUpdateStatus(utils) == null) {
        onError(null);
        return;
      }
      Logger.logInfo(this, DownLoadAPKUtils.getUpdateStatus(utils).getDown_load_url() + "======" + String.format("acme_patient_%s.apk", DownLoadAPKUtils.getUpdateStatus(utils)
          .getVersion()));
      // The caller is notified before the forced-update check, so it hears of success even when a
      // download follows.
      callback.onSuccess(null);

      DownLoadAPKUtils.getUpdateStatus(utils).isTip_update();
      if (DownLoadAPKUtils.getUpdateStatus(utils).getError() == 0 && DownLoadAPKUtils.getUpdateStatus(utils).isMust_update()) {
        String downLoadUrl = DownLoadAPKUtils.getUpdateStatus(utils).getDown_load_url();
        String fileName = "acme_patient.apk";
        // Use the last path segment of the URL as the file name
        try {
          // For example, a URL ending in /files/app-2.apk yields app-2.apk; with no slash,
          // lastIndexOf gives -1 and the whole string is used; a null URL throws here and keeps
          // the default name.
          fileName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/") + 1);
        } catch (Exception err) {
        }
        DownLoadAPKUtils.startDownload(utils, DownLoadAPKUtils.getUpdateStatus(utils).getDown_load_url(),
            fileName);
      }
    } catch (Exception err) {
      // If the exception comes before callback.onSuccess, the wrapped callback hears neither
      // result.
      err.printStackTrace();
    }
  }
}
