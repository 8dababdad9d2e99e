/*
 * Network callback for adding the shown patient. Both outcomes close the loading overlay first. A
 * failure shows the server's error message as a toast, and success posts an event with the
 * patient's name and mobile.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.PatientDetailBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

/**
 * Result of "add as patient": on success the screen's CallShowDialogBean subscriber shows the
 * "added" dialog for the shown patient.
 */
public class AddAsPatientCallback implements NetworkCallback {
    public final PatientDetailActivity activity;

    public AddAsPatientCallback(PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as JSON into an HttpErrorBean; if that yields nothing or
        // has no message, no toast is shown.
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null && errorBean.getErrMessage() != null) {
            UiUtils.showToast(errorBean.getErrMessage());
        }
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        PatientDetailBean detail = PatientDetailActivity.getPatientDetail(activity);
        // When the activity has no patient detail, the event carries a null mobile instead of
        // failing.
        EventBus.getDefault().post(new CallShowDialogBean(activity.displayName, detail == null ? null : detail.getMobile(), true));
    }
}
