/*
 * Handles the result of the camera permission request. Both outcomes are logged. Only a grant
 * starts the camera, through the adapter held by the originating click listener, and then
 * dismisses that listener's dialog.
 */
package app.click;

import com.alsanix.skymonkey.patient.adapter.UpCasePhotoAdapter;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

public class UpCasePhotoCameraPermissionCallback implements PermissionUtil.PermissionCallback {

    public final UpCasePhotoCameraClickListener holder;

    public UpCasePhotoCameraPermissionCallback(UpCasePhotoCameraClickListener upCasePhotoCameraClickListener) {
        this.holder = upCasePhotoCameraClickListener;
    }

    @Override
    public void onDenied(String[] permission) {
        Logger.logInfo("AddManOfPatientActivity", "onPermissionDenied" + permission);
    }

    @Override
    public void onGranted(String[] permission) {
        Logger.logInfo("AddManOfPatientActivity", "onPermissionGranted" + permission);
        // The adapter and dialog are read from the listener's final fields, so they are the ones
        // fixed when that listener was built.
        UpCasePhotoAdapter.startCamera(this.holder.adapter);
        this.holder.dialog.dismiss();
    }
}
