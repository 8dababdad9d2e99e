/*
 * Network callback for saving the case in UploadCaseNewMainActivity. Success stores the current
 * patient code as the selected one, posts a CallMedicalBookChange event, shows a success toast and
 * closes the screen.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.CallMedicalBookChange;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

public class UploadCaseSaveCallback implements NetworkCallback {
    public final UploadCaseNewMainActivity activity;

    public UploadCaseSaveCallback(UploadCaseNewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // On failure the screen stays open so the entered data is kept, and the error is shown.
        LoadingUtils.dismissLoadingHud();
        // Only the network-exception drawable sets this toast apart from the commit-success one.
        ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
    }

    @Override
    public void onSuccess(String json) {
        Logger.logInfo("UploadCaseNewMainActivi", "save patientCode:" + UploadCaseNewMainActivity.getPatientCode(activity));
        // Stored as a Long under sp_current_selected_patient_code before the event is posted, so a
        // subscriber reading that preference sees the new code.
        SharePreferencesFactory.getLegacyPrefs().put("sp_current_selected_patient_code", Long.valueOf(UploadCaseNewMainActivity.getPatientCode(activity)));
        EventBus.getDefault().post(new CallMedicalBookChange(""));
        LoadingUtils.dismissLoadingHud();
        ToastUtils.showSuccessToast(activity, R.drawable.commit_success);
        // Finishing comes last, after the toast has been shown with the activity as context.
        activity.finish();
    }
}
