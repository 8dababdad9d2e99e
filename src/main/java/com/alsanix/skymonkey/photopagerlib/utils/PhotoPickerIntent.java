/*
 * Builds the intent that starts PhotoPickerActivity and stores its options as extras under that
 * activity's keys. Options left unset fall back to 9 photos with the camera tile shown.
 */
package com.alsanix.skymonkey.photopagerlib.utils;

import android.content.Context;
import android.content.Intent;

import com.alsanix.skymonkey.photopagerlib.PhotoPickerActivity;

/**
 * Intent of the photo picker; the picked paths come back in the "SELECTED_PHOTOS" extra.
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    /** 最多可选的图片数 */
    public void setPhotoCount(int photoCount) {
        // The picker raises values below 1 to 1.
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, photoCount);
    }

    /** 同 {@link #setPhotoCount(int)} */
    public void setMaxCount(int maxCount) {
        setPhotoCount(maxCount);
    }

    /** 是否在列表首位显示拍照入口 */
    public void setShowCamera(boolean showCamera) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCamera);
    }
}
