/*
 * Permission callback for the referral form page. Once the requested permissions are granted, it
 * calls start on a new ServicePhoneHelper with that page. A denial does nothing, so the page stays
 * as it is.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentReferralFormActivity;
import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class ReferralCallPermissionListener implements PermissionUtil.PermissionCallback {
    public final AppointmentReferralFormActivity activity;

    public ReferralCallPermissionListener(AppointmentReferralFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        ServicePhoneHelper.newInstance().start(activity);
    }

    @Override
    public void onDenied(String[] permissions) {

    }
}
