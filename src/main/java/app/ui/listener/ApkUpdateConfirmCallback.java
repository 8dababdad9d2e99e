/*
 * Confirm-dialog callback for an available update whose onPositive does nothing and whose
 * onNegative starts the APK download through DownLoadAPKUtils.
 */
package app.ui.listener;

import com.alsanix.skymonkey.patient.bean.AppUpdateStatusEntity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.DownLoadAPKUtils;

public class ApkUpdateConfirmCallback implements DialogHelp.ConfirmListener {

  public final DownLoadAPKUtils utils;
  public final AppUpdateStatusEntity entity;
  public final String url;

  public ApkUpdateConfirmCallback(DownLoadAPKUtils utils, AppUpdateStatusEntity entity, String url) {
    this.utils = utils;
    this.entity = entity;
    this.url = url;
  }

  @Override
  public void onPositive() {
  }
  @Override
  public void onNegative() {
    // The stored url goes into the file-name argument of startDownload, while the download address
    // comes from the entity.
    DownLoadAPKUtils.startDownload(utils, entity.getDown_load_url(), url);
  }
}
