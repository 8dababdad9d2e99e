/*
 * When run, sends params to the set-family endpoint through HttpUtil.postJsonAsync, passing the
 * activity as a BindTokenStatus and a PatientSettingCallback that gets this runnable and so can
 * reach its activity and params.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.PatientSettingActivity;

import java.util.Map;

import app.callbacks.BindTokenStatus;

public class SetFamilyRunnable implements Runnable {
    public final PatientSettingActivity activity;
    public final Map params;

    public SetFamilyRunnable(PatientSettingActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void run() {
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) activity, "https://api.health-app.example/mem/v2/patient/set-family", (Object) params, new PatientSettingCallback(this));
    }
}
