/*
 * Network callback for the password-login screen. It parses the patient-data reply and queues the
 * reply's modified records for an asynchronous insert through RealmHelper. It then passes the data
 * section to BeanCopyUtils.savePatientData, logging each step.
 */
package app.login.listener;

import app.http.RealmHelper;
import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.PatientDataResponse;
import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;
import com.alsanix.skymonkey.patient.utils.BeanCopyUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

public class PatientDataCallback2 implements NetworkCallback {

    public final LoginUsePwdActivity activity;

    public PatientDataCallback2(LoginUsePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        Logger.logInfo("MainActivity", "Exception:" + e.getMessage());
    }

    @Override
    public void onSuccess(String json) {
        PatientDataResponse response = GsonUtil.fromJson2(json, PatientDataResponse.class);
        // A null response or a null getData() throws here, before the try, so the exception
        // propagates instead of being caught below.
        Logger.logInfo("MainActivity", "basicPatientData:" + response.getData().toString());
        try {
            // The insert is queued before savePatientData runs. Any exception from either call is
            // printed and swallowed, so the callback reports no failure.
            new RealmHelper(activity).insertListAsync(response.getModify());
            Logger.logInfo("MainActivity", BeanCopyUtils.savePatientData(response.getData()).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
