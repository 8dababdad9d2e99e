package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectView;

public class TypesDoctorDisconnectListener implements DisConnectView.DisConnectListener {
    public final TypesDoctorActivity activity;
    public TypesDoctorDisconnectListener(TypesDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        // Every retry reruns the doctor search, and nothing here limits how often.
        TypesDoctorActivity.callSearchDoctors(activity);
    }
}
