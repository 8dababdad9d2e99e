/*
 * Permission result for the appointment detail screen. Once permissions are granted, a fresh
 * ServicePhoneHelper is started from the activity; a denial does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class ServicePhonePermissionCallback implements PermissionUtil.PermissionCallback {
    public final AppointmentDetailActivity activity;
    public ServicePhonePermissionCallback(AppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(String[] permissions) {}

    @Override
    public void onGranted(String[] permissions) {
        ServicePhoneHelper.newInstance().start(activity);
    }
}
