package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;

/**
 * Permission callback that calls the service phone number from
 * {@link IdentityInfoInAuthNameActivity} once the permission is granted.
 */
public class ServicePhonePermissionCallback2 implements PermissionUtil.PermissionCallback {

    public final IdentityInfoInAuthNameActivity activity;

    public ServicePhonePermissionCallback2(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        // This runs only after the grant, so the service call never starts without the permission.
        ServicePhoneHelper.newInstance().start(activity);
    }

    /**
     * A denial gives the user no feedback.
     */
    @Override
    public void onDenied(String[] permissions) {
        // no-op
    }
}
