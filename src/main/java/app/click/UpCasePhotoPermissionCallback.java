/*
 * Permission callback that opens the adapter's photo dialog once permission is granted. Denial is
 * ignored, so no dialog appears.
 */
package app.click;

import com.alsanix.skymonkey.patient.adapter.UpCasePhotoAdapter;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class UpCasePhotoPermissionCallback implements PermissionUtil.PermissionCallback {
    public final UpCasePhotoAdapter adapter;

    public UpCasePhotoPermissionCallback(UpCasePhotoAdapter upCasePhotoAdapter) {
        this.adapter = upCasePhotoAdapter;
    }

    @Override
    public void onGranted(String[] permission) {
        adapter.showPhotoDialog();
    }

    @Override
    public void onDenied(String[] permission) {

    }
}
