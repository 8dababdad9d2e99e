/*
 * Network callback used by SetFamilyRunnable on the patient settings screen: success and failure
 * are each reported to that runnable's activity through the matching home-set handler.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.PatientSettingActivity;

import app.net.NetworkCallback;

public class PatientSettingCallback implements NetworkCallback {
    private final SetFamilyRunnable owner;

    public PatientSettingCallback(SetFamilyRunnable runnable) { this.owner = runnable; }

    @Override
    public void onSuccess(String response) {
        PatientSettingActivity.onHomeSetSuccess(owner.activity);
    }

    @Override
    public void onError(Exception e) {
        PatientSettingActivity.onHomeSetFailure(owner.activity);
    }
}
