/*
 * Permission callback that saves a fixed bitmap to the gallery. Once permissions are granted,
 * onGranted calls PhotoUtils.saveImageToGallery, writes a warning log and shows a saved-to-album
 * toast. onDenied does nothing, so a refused permission ends silently.
 */
package agency.recruit.callbacks;

import android.graphics.Bitmap;

import com.alsanix.skymonkey.patient.microagent.AgencyCertificationActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhotoUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class PhotoSaveCallback implements PermissionUtil.PermissionCallback {
    public final AgencyCertificationActivity activity;
    /**
     * The image to save, captured when the permission request is made.
     */
    public final Bitmap bitmap;

    public PhotoSaveCallback(AgencyCertificationActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onGranted(String[] permissions) {
        PhotoUtils.saveImageToGallery(activity, bitmap);
        Logger.logWarn("PhotoUtils", "11111");
        ToastUtil.showToast((CharSequence) "已成功保存至相册");
    }

    @Override
    public void onDenied(String[] permissions) {
        // do nothing
    }
}
