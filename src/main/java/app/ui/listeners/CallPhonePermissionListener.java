/*
 * Handles the call-phone permission result for the hospital detail screen. When the permission is
 * granted, it opens a bottom dialog offering to call the stored number, with a cancel option. The
 * dialog is wired to a CallPhoneConfirmListener built from this object. When the permission is
 * denied, nothing happens.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class CallPhonePermissionListener implements PermissionUtil.PermissionCallback {
    public final NewHospitalDetailActivity activity;
    public final String                    phoneNumber;

    public CallPhonePermissionListener(final NewHospitalDetailActivity activity, final String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }
    @Override public void onGranted(final String[] permissions) {
        // The confirm listener is given this object rather than the number, so the number stays
        // reachable through the public phoneNumber field.
        DialogHelp.showBottomPhotoDialog(activity,
                                         R.color.f75231,
                                         "",
                                         "拨打电话" + phoneNumber,
                                         "取消",
                                         new CallPhoneConfirmListener(this));
    }
    @Override public void onDenied(final String[] permissions) { }
}
