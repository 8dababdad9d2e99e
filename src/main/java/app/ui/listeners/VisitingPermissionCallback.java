/*
 * Permission callback for VisitingExpectationActivity. Once permissions are granted it opens
 * MapSearchActivity with 1 and true; a denial does nothing, leaving the user on the current
 * screen.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.MapSearchActivity;
import com.alsanix.skymonkey.patient.ui.VisitingExpectationActivity;

public class VisitingPermissionCallback implements PermissionUtil.PermissionCallback {
    public final VisitingExpectationActivity activity;

    public VisitingPermissionCallback(VisitingExpectationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        MapSearchActivity.start(activity, 1, true);
    }

    @Override
    public void onDenied(String[] permissions) {
    }
}
