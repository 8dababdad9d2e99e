/*
 * Handles the result of the permission request made by JKOrderPhotoClickListener. When permission
 * is granted, it opens the photo pager at the listener's position over the adapter's photo urls,
 * with deletion enabled. When permission is denied, it does nothing.
 */
package app.click;

import android.content.Intent;

import com.alsanix.skymonkey.patient.adapter.JKOrderPhotoAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.photopagerlib.PhotoPagerActivity;

public class PhotoCameraPermissionCallback implements PermissionUtil.PermissionCallback {
    public final JKOrderPhotoClickListener listener ;
    public PhotoCameraPermissionCallback(JKOrderPhotoClickListener listener){
        this.listener = listener ;
    }
    @Override
    public void onGranted(String[] permission) {
        Intent intent = new Intent(
                MyApp.mContext, PhotoPagerActivity.class);
        intent.putExtra("current_item", this.listener.position);
        intent.putExtra("show_delete", true);
        intent.putStringArrayListExtra("photos", JKOrderPhotoAdapter.urlsOf(this.listener.adapter));
        // Request code 3 is the code under which the top activity receives the pager's result.
        MyApp.stackInstance().getCurrentActivity()
                .startActivityForResult(intent, 3);
    }

    @Override
    public void onDenied(String[] permission) {
    }
}
