/*
 * Handles the result of a head-photo upload request for the crop activity. Success takes no
 * action; any error shows a toast saying the upload to the server failed.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.CropHeadPhotoActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class CropHeadPhotoRequestCallback implements NetworkCallback {

    public final CropHeadPhotoActivity holder;

    public CropHeadPhotoRequestCallback(CropHeadPhotoActivity cropHeadPhotoActivity) {
        this.holder = cropHeadPhotoActivity;
    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onError(Exception e) {
        UiUtils.showToast("上传头像到服务器失败");
    }
}
