/*
 * Permission callback that, when permissions are granted, starts the service-phone helper on the
 * activity reached through the host listener's owner; a denial is ignored and nothing happens.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class SendPhonePermissionCallback implements PermissionUtil.PermissionCallback {
    public final CallPhoneConfirmListener host;

    public SendPhonePermissionCallback(CallPhoneConfirmListener host) {
        this.host = host;
    }

    @Override
    public void onGranted(String[] permissions) {
        ServicePhoneHelper.newInstance().start(this.host.owner.activity);
    }

    @Override
    public void onDenied(String[] permissions) {
    }
}
