/*
 * Network callback for PatientSettingActivity that ignores the reply details: any error calls the
 * activity's default-set failure handler and any success its success handler.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.PatientSettingActivity;

import app.net.NetworkCallback;

/**
 * 网络请求回调类
 */
public class PatientSettingCallback2 implements NetworkCallback {

    public final PatientSettingActivity activity;

    public PatientSettingCallback2(PatientSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        PatientSettingActivity.onDefaultSetFailure(activity);
    }

    @Override
    public void onSuccess(String s) {
        PatientSettingActivity.onDefaultSetSuccess(activity);
    }
}
