/*
 * NetworkCallback for the patient detail request: both paths first hide the loading HUD, an error
 * may show a toast, and a parsed success is stored in the activity before its views are bound.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.PatientDetailBean;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

/**
 * Result of the patient detail request: stores the detail and its patient code, then binds the views.
 */
public class PatientDetailCallback implements NetworkCallback {
    public final PatientDetailActivity activity;

    public PatientDetailCallback(PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as an HttpErrorBean; when parsing gives null or there is
        // no errMessage, the error passes with no toast.
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null && errorBean.getErrMessage() != null) {
            UiUtils.showToast(errorBean.getErrMessage());
        }
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        PatientDetailBean bean = GsonUtil.fromJson2(data, PatientDetailBean.class);
        // An unparsable response leaves the activity's stored detail, patient code and views as
        // they were.
        if (bean == null) {
            return;
        }
        PatientDetailActivity.setPatientDetail(activity, bean);
        // Detail and code are both stored before callBindPatientInfo runs, so binding uses this
        // response.
        PatientDetailActivity.setPatientCode(activity, bean.getPatientCode());
        PatientDetailActivity.callBindPatientInfo(activity);
    }
}
