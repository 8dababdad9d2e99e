/*
 * Network callback for the patient list screen. Both outcomes dismiss the loading HUD. On success
 * the JSON body is parsed into a ManOfPatient, stored on the activity, logged and then used to
 * refresh the views.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.ManOfPatient;
import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class ManOfPatientsCallback implements NetworkCallback {

    public final ManOfPatientsActivity activity;

    public ManOfPatientsCallback(ManOfPatientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception error) {
        // On error only the HUD is dismissed, so the patient stored earlier and the views stay as
        // they were.
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        ManOfPatientsActivity.setPatient(activity, GsonUtil.fromJson2(result, ManOfPatient.class));
        Logger.logInfo("ManOfPatientsActivity", ManOfPatientsActivity.getPatient(activity).toString());
        ManOfPatientsActivity.refreshViews(activity);
    }
}
