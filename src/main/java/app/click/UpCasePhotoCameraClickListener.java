/*
 * Asks for the camera permission against the top activity on the app stack. On grant,
 * UpCasePhotoCameraPermissionCallback starts the camera and dismisses the dialog through this
 * listener's fields.
 */
package app.click;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.UpCasePhotoAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class UpCasePhotoCameraClickListener implements View.OnClickListener {
    public final UpCasePhotoAdapter adapter;
    public final Dialog dialog;

    public UpCasePhotoCameraClickListener(UpCasePhotoAdapter upCasePhotoAdapter, Dialog dialog) {
        this.adapter = upCasePhotoAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The callback receives this listener, so it uses the adapter and dialog given to this
        // constructor.
        PermissionUtil.getPermissionItem(MyApp.activityStackManager.getCurrentActivity()).addPermission(Manifest.permission.CAMERA).setCallback(new UpCasePhotoCameraPermissionCallback(this)).request();
    }
}
