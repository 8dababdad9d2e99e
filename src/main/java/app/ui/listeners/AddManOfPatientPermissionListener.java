/*
 * Permission callback for AddManOfPatientActivity that logs both outcomes under that activity's
 * tag and opens CaptureActivity through start2 only on a grant; a denial is logged and otherwise
 * ignored.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity;
import com.alsanix.skymonkey.patient.ui.CaptureActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class AddManOfPatientPermissionListener implements PermissionUtil.PermissionCallback {
    public AddManOfPatientPermissionListener(AddManOfPatientActivity activity) {
        this.activity = activity;
    }

    public final AddManOfPatientActivity activity;

    @Override
    public void onDenied(String[] permissions) {
        Logger.logInfo("AddManOfPatientActivity", "onPermissionDenied" + permissions);
    }

    @Override
    public void onGranted(String[] permissions) {
        Logger.logInfo("AddManOfPatientActivity", "onPermissionGranted" + permissions);
        // The capture screen opens only from this branch, so a denied request never reaches it.
        CaptureActivity.start2(activity);
    }
}
