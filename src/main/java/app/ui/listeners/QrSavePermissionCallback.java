/*
 * Once the requested permissions are granted, saves the held QR bitmap to the gallery and shows a
 * toast saying it was saved; a denial does nothing.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.ZxingActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhotoUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class QrSavePermissionCallback implements PermissionUtil.PermissionCallback {
    public final ZxingActivity activity;
    public final Bitmap bitmap;

    public QrSavePermissionCallback(ZxingActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onGranted(String[] permissions) {
        // The bitmap was captured at construction, so the image saved is the one held when the
        // permission request was made.
        PhotoUtils.saveImageToGallery(activity, bitmap);
        Logger.logWarn("PhotoUtils", "11111");
        ToastUtil.showToast((CharSequence) "已将二维码保存至相册，可分享给好友");
    }

    @Override
    public void onDenied(String[] permissions) {

    }
}
