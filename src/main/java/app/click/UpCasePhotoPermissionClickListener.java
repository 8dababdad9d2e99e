/*
 * Requests the camera permission against the top activity on the app stack. On grant,
 * UpCasePhotoPickPermissionCallback opens the photo picker through this listener's adapter and
 * then closes its dialog.
 */
package app.click;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.UpCasePhotoAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class UpCasePhotoPermissionClickListener implements View.OnClickListener {
    public final UpCasePhotoAdapter adapter;
    public final Dialog dialog;

    public UpCasePhotoPermissionClickListener(UpCasePhotoAdapter upCasePhotoAdapter, Dialog dialog) {
        this.adapter = upCasePhotoAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The callback keeps this listener, so the adapter's remainingCount is read when the grant
        // arrives, not when the tap happens.
        PermissionUtil.getPermissionItem(MyApp.activityStackManager.getCurrentActivity()).addPermission(Manifest.permission.CAMERA).setCallback(new UpCasePhotoPickPermissionCallback(this)).request();
    }
}
