/*
 * Retry hook for the activity's disconnect view: onRetry reissues the real-name list request
 * through requestRealNameList, with no checks or state changes of its own.
 */
package app.medicalrecord.listener;

import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectView;

public class NewAddPatientBookReconnectListener implements DisConnectView.DisConnectListener {
	public final NewAddPatientBookActivity activity;

	public NewAddPatientBookReconnectListener(NewAddPatientBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRetry() {
		NewAddPatientBookActivity.requestRealNameList(activity);
	}
}
