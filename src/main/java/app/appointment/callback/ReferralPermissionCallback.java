/*
 * Permission result for the referral form detail screen. A grant starts a new ServicePhoneHelper
 * from that activity, and a denial is ignored with no message to the user.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointReferralFormDetailActivity;
import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class ReferralPermissionCallback implements PermissionUtil.PermissionCallback {
    public final AppointReferralFormDetailActivity activity;
    public ReferralPermissionCallback(AppointReferralFormDetailActivity activity) {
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
