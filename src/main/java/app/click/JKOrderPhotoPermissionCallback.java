/*
 * Permission callback that shows the adapter's pick dialog once the requested permissions are
 * granted. On denial nothing happens: no dialog appears and no message is shown.
 */
package app.click;

import com.alsanix.skymonkey.patient.adapter.JKOrderPhotoAdapter;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class JKOrderPhotoPermissionCallback implements PermissionUtil.PermissionCallback {
    public final JKOrderPhotoAdapter adapter ;
    public JKOrderPhotoPermissionCallback(JKOrderPhotoAdapter adapter){
        this.adapter = adapter ;
    }
    @Override
    public void onGranted(String[] permission) {
        adapter.showPickDialog();
    }

    @Override
    public void onDenied(String[] permission) {
    }
}
