package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

/**
 * NewDoctorDetailInfoActivity 網絡檢查
 */
public class NewDoctorDetailDisconnectListener implements DisConnectLargeView.DisConnectListener {
    public final NewDoctorDetailCallback2 holder;

    public NewDoctorDetailDisconnectListener(NewDoctorDetailCallback2 holder) {
        this.holder = holder;
    }

    @Override
    public void onRetry() {
        // Retrying after a disconnect reloads the doctor detail for the activity held by the
        // callback.
        NewDoctorDetailInfoActivity.reloadDoctorDetail(holder.activity);
    }
}
