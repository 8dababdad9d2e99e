/*
 * Retry listener for the DisConnectLargeView in ChooseDoctorActivity: pressing retry reissues the
 * page request through the activity's static callRequestPage helper, with no other state change
 * here.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.ChooseDoctorActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

/**
 * 医生断开连接回调
 */
public class ChooseDoctorDisconnectCallback implements DisConnectLargeView.DisConnectListener {
    public final ChooseDoctorActivity activity;

    public ChooseDoctorDisconnectCallback(ChooseDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        ChooseDoctorActivity.callRequestPage(activity);
    }
}
