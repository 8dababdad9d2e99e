package app.ui.listeners;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.BigHeaderPhotoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhotoUtils;

/**
 * BigHeaderPhotoActivity 权限回调（保存图片成功时提示）
 */
public class BigHeaderPhotoPermissionCallback implements PermissionUtil.PermissionCallback {
    public final PhotoSaveDialogListener holder;

    public BigHeaderPhotoPermissionCallback(PhotoSaveDialogListener holder) {
        this.holder = holder;
    }

    @Override
    public void onGranted(String[] permissions) {
        // The save runs before the dialog is built, so the confirmation appears only after
        // saveImageToGallery returns.
        PhotoUtils.saveImageToGallery(holder.activity, BigHeaderPhotoActivity.getBitmap(holder.activity));
        Logger.logWarn("PhotoUtils", "11111");
        DialogHelp.showMessageDialog("已保存到您的相册~", "", "好", new DialogCallback(this));
    }

    @Override
    public void onDenied(String[] permissions) {
    }
}
