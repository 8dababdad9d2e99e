/*
 * Receives the real-name status lookup for the add-patient-person screen. On success the reply is
 * parsed into a RealNameStatuBean and stored on the activity, the loading HUD is closed, and the
 * activity updates the real-name row. On failure the row is hidden and the HUD is closed.
 */
package app.ui.listeners;

import android.view.View;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.RealNameStatuBean;
import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class AddManOfPatientCallback implements NetworkCallback {
    public final AddManOfPatientActivity activity;

    public AddManOfPatientCallback(AddManOfPatientActivity activity) { this.activity = activity; }

    @Override public void onSuccess(String response) {
        AddManOfPatientActivity.setRealNameStatu(activity, GsonUtil.fromJson2(response, RealNameStatuBean.class));
        LoadingUtils.dismissLoadingHud();
        // Runs after the bean is stored, so the visibility update reads the new status.
        AddManOfPatientActivity.refreshRealNameVisibility(activity);
    }
    @Override public void onError(Exception e) {
        activity.mRealNameRl.setVisibility(View.GONE);
        LoadingUtils.dismissLoadingHud();
    }
}
