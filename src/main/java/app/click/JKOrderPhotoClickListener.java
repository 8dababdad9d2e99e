/*
 * Click handler for a photo in the order photo list. It requests camera and external storage read
 * and write permissions. Once they are granted, PhotoCameraPermissionCallback opens the pager at
 * this listener's position.
 */
package app.click;

import android.Manifest;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.JKOrderPhotoAdapter;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class JKOrderPhotoClickListener implements View.OnClickListener {
    public final JKOrderPhotoAdapter adapter ;
    /**
     * Index of the clicked photo, which the permission callback later reads as the pager's start
     * page.
     */
    public final int position ;
    public JKOrderPhotoClickListener(JKOrderPhotoAdapter adapter,int position){
        this.adapter = adapter ;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        PermissionUtil.getPermissionItem(
                JKOrderPhotoAdapter.activityOf(adapter)).addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .setCallback(new PhotoCameraPermissionCallback(this)).request();
    }
}
