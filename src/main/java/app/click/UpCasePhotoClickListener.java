/*
 * A tap on an uploaded case photo requests the camera, write-storage and read-storage permissions
 * against the adapter's activity. PhotoPagerPermissionCallback then opens the pager at this
 * listener's position.
 */
package app.click;

import android.Manifest;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.UpCasePhotoAdapter;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class UpCasePhotoClickListener implements View.OnClickListener {
    public final UpCasePhotoAdapter adapter;
    /**
     * PhotoPagerPermissionCallback reads this value as the pager's starting index.
     */
    public final int position;

    public UpCasePhotoClickListener(UpCasePhotoAdapter upCasePhotoAdapter, int i) {
        this.adapter = upCasePhotoAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        PermissionUtil.getPermissionItem(UpCasePhotoAdapter.activityOf(this.adapter)).addPermission(Manifest.permission.CAMERA).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).addPermission(Manifest.permission.READ_EXTERNAL_STORAGE).setCallback(new PhotoPagerPermissionCallback(this)).request();
    }
}
