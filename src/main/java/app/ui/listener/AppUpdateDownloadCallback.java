/*
 * Confirm-dialog callback whose onNegative downloads the update described by an
 * AppUpdateStatusEntity through AppDownLoadUtils, using the downloadUtils of the owning
 * AppUpdateCallback; onPositive does nothing.
 */
package app.ui.listener;

import com.alsanix.skymonkey.patient.bean.AppUpdateStatusEntity;
import com.alsanix.skymonkey.patient.utils.AppDownLoadUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AppUpdateDownloadCallback implements DialogHelp.ConfirmListener {

  public final AppUpdateCallback owner;
  public final AppUpdateStatusEntity entity;

  public AppUpdateDownloadCallback(AppUpdateCallback owner, AppUpdateStatusEntity entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public void onPositive() {
  }

  @Override
  public void onNegative() {
    String downLoadUrl = entity.getDown_load_url();
    String fileName = "acme_patient.apk";
    // Use the last path segment of the URL as the file name
    try {
      // A URL such as .../v3/patient.apk gives patient.apk; a null URL throws, which is swallowed,
      // leaving the default file name.
      fileName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/") + 1);
    } catch (Exception err) {
    }
    AppDownLoadUtils.downloadApkFor(owner.downloadUtils, entity.getDown_load_url(), fileName);
  }
}
