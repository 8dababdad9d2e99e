/*
 * Permission result for saving the QR poster. When permission is granted it writes the bitmap held
 * since construction to the gallery through PhotoUtils and shows a toast; when it is denied
 * nothing happens.
 */
package agency.recruit.callbacks;

import android.graphics.Bitmap;

import com.alsanix.skymonkey.patient.microagent.AgencyRecruitPeopleQRCodeActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhotoUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

/**
 * 代理中心-专属二维码 专属二维码-保存 -> 权限回调
 *
 */
public class QrCodeSavePermissionCallback implements PermissionUtil.PermissionCallback {
    public final AgencyRecruitPeopleQRCodeActivity activity;
    /**
     * Bitmap captured when the permission request is made and saved only after permission is
     * granted.
     */
    public final Bitmap bitmap;

    public QrCodeSavePermissionCallback(AgencyRecruitPeopleQRCodeActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onGranted(String[] permission) {
        // The success toast follows directly after this save call.
        PhotoUtils.saveImageToGallery(activity, bitmap);
        Logger.logWarn("PhotoUtils","11111");
        ToastUtil.showToast("已保存至相册，可分享给好友");
    }

    @Override
    public void onDenied(String[] permission) {
        // no operation
    }
}
