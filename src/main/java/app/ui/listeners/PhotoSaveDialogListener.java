/*
 * Action sheet listener for the large header photo screen. Choosing the save entry either shows a
 * toast saying there is no avatar to save yet, when the image URL is null, or requests storage
 * permissions. The permission callback is built from this listener. The take-photo entry does
 * nothing.
 */
package app.ui.listeners;

import android.Manifest;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.BigHeaderPhotoActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class PhotoSaveDialogListener implements UiUtils.ActionSheetListener {
    public final BigHeaderPhotoActivity activity;
    public PhotoSaveDialogListener(BigHeaderPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoosePhoto() {
        // Only null is checked, so an empty URL string still goes on to the permission request.
        if (BigHeaderPhotoActivity.getImageUrl(activity) == null) {
            UiUtils.showToast((CharSequence) "还没有可以保存到相册的头像哦~");
        } else {
            // Write and read external storage permissions are requested in one call, and what
            // happens after a grant is left to BigHeaderPhotoPermissionCallback.
            PermissionUtil.getPermissionItem(activity)
                    .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setCallback(new BigHeaderPhotoPermissionCallback(this))
                    .request();
        }
    }

    @Override
    public void onTakePhoto() {

    }
}
