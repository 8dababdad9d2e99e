/*
 * Receives the real-name patient list from the network on the real-name accept screen. A success
 * parses the reply, stores it and its data list on the activity, and refreshes the page. An error
 * only hides the loading indicator.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.RealNameVerifyPatient;
import com.alsanix.skymonkey.patient.ui.RealNameAcceptActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class RealNameAcceptCallback implements NetworkCallback {
    public final RealNameAcceptActivity activity;

    public RealNameAcceptCallback(RealNameAcceptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        LoadingUtils.dismissLoadingHud();
        RealNameAcceptActivity.setVerifyPatient(activity,
                GsonUtil.fromJson2(msg, RealNameVerifyPatient.class));
        // The list is read back from the bean stored just above, so this call must follow
        // setVerifyPatient.
        RealNameAcceptActivity.setPatientList(activity,
                RealNameAcceptActivity.getVerifyPatient(activity).getData());
        RealNameAcceptActivity.refreshPage(activity);
    }

    @Override
    public void onError(Exception error) {
        LoadingUtils.dismissLoadingHud();
    }
}
