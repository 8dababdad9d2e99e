/*
 * Network callback for the patient list: both outcomes dismiss the loading HUD first.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.ManOfPatient;
import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

/** 就诊人列表网络请求回调 */
public class ChooseManOfPatientRequestCallback implements NetworkCallback {
    public final ChooseManOfPatientsActivity activity;
    public ChooseManOfPatientRequestCallback(ChooseManOfPatientsActivity activity) { this.activity = activity; }

    @Override public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        // The JSON is parsed into a ManOfPatient and stored on the activity before refreshPatients
        // is called, so the refresh runs after the new value is set.
        ChooseManOfPatientsActivity.setPatient(activity, GsonUtil.fromJson2(response, ManOfPatient.class));
        ChooseManOfPatientsActivity.refreshPatients(activity);
    }

    /**
     * A failure only dismisses the HUD; this callback changes nothing else on the activity.
     */
    @Override public void onError(Exception e) { LoadingUtils.dismissLoadingHud(); }
}
