/*
 * Permission callback for the offline face-to-face inquiry doctor info screen: when the
 * permissions are granted, a new service phone helper is started with that screen; when they are
 * denied, nothing happens and no prompt appears.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorInfoActivity;

public class OfflineInquiryPhonePermissionListener implements PermissionUtil.PermissionCallback {
    public final OfflineFaceInquiryDoctorInfoActivity activity;

    public OfflineInquiryPhonePermissionListener(OfflineFaceInquiryDoctorInfoActivity activity) {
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
