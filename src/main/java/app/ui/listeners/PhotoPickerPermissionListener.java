/*
 * Once the photo permission is granted, opens the photo picker for a single photo with a camera
 * option; a denial does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.PersonalDataActivity;
import com.alsanix.skymonkey.photopagerlib.utils.PhotoPickerIntent;

/** 相册权限检查监听 */
public class PhotoPickerPermissionListener implements PermissionUtil.PermissionCallback {
    public final PersonalDataActivity activity;
    public PhotoPickerPermissionListener(PersonalDataActivity activity) { this.activity = activity; }
    @Override public void onGranted(String[] permissions) {
        PhotoPickerIntent intent = new PhotoPickerIntent(MyApp.mContext);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        // The picker is started from the activity currently on top of the app's stack, not from
        // the stored activity, so that top activity receives the result under request code 10001.
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, 10001);
    }
    @Override
    public void onDenied(String[] permissions) { }
}
