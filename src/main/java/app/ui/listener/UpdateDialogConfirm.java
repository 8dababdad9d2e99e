/*
 * Dialog listener for AppUpdateCallbackV2. onPositive does nothing; onNegative takes the part of
 * the entity's download URL after its last slash as the file name and starts the download with the
 * parent's downloadUtilsV2.
 */
package app.ui.listener;

import com.alsanix.skymonkey.patient.bean.AppUpdateStatusEntity;
import com.alsanix.skymonkey.patient.utils.AppDownLoadUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class UpdateDialogConfirm implements DialogHelp.ConfirmListener {
    public final AppUpdateCallbackV2 parent;
    public final AppUpdateStatusEntity entity;

    public UpdateDialogConfirm(AppUpdateCallbackV2 parent, AppUpdateStatusEntity info) {
        this.parent = parent;
        this.entity = info;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        String url = entity.getDown_load_url();
        // Fallback name, kept when extracting the name throws.
        String fileName = "jk_patient.apk";
        try {
            // E.g. a URL ending in /dl/patient.apk gives patient.apk; a URL with no slash is used
            // whole because lastIndexOf returns -1.
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } catch (Exception e) {
        }
        // Uses the AppDownLoadUtils held by the parent callback, not one of its own.
        AppDownLoadUtils.downloadApkFor(parent.downloadUtilsV2, entity.getDown_load_url(), fileName);
    }
}
