/*
 * Starts the service-phone flow for the AddFriendWithYouNameCenterOrAppeals screen once the
 * requested permissions are granted. If they are denied, nothing happens and no message is shown.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.AddFriendWithYouNameCenterOrAppealsActivity;

/**
 * Permission callback for service phone in AddFriendWithYouNameCenterOrAppealsActivity
 *
 */
public class ServicePhoneCallPermissionCallback implements PermissionUtil.PermissionCallback {
    public final AddFriendWithYouNameCenterOrAppealsActivity activity;

    public ServicePhoneCallPermissionCallback(AddFriendWithYouNameCenterOrAppealsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        // A new ServicePhoneHelper is created for each grant and started with the held activity.
        ServicePhoneHelper.newInstance().start(activity);
    }

    @Override
    public void onDenied(String[] permissions) {
        // No-op
    }
}
