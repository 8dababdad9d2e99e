/*
 * Handles the patient-data reply for LoginSaveBaseInfoPresenterV2. It parses a
 * PatientDataResponse, passes its modify list to RealmHelper.insertListAsync, and saves the data
 * section through BeanCopyUtils. Each step is logged under the "MainActivity" tag. Errors are only
 * logged.
 */
package app.login.listener;

import android.content.Context;

import app.http.RealmHelper;

import com.alsanix.skymonkey.patient.bean.PatientDataResponse;
import com.alsanix.skymonkey.patient.login.LoginSaveBaseInfoPresenterV2;
import com.alsanix.skymonkey.patient.utils.BeanCopyUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import app.net.NetworkCallback;

public class PatientDataCallback implements NetworkCallback {

    public final LoginSaveBaseInfoPresenterV2 presenter;
    public final Context context;

    public PatientDataCallback(LoginSaveBaseInfoPresenterV2 presenter, Context context){
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onError(Exception e) {
        Logger.logInfo("MainActivity", "Exception:" + e.getMessage());
    }

    @Override
    public void onSuccess(String data) {
        PatientDataResponse basicPatientData = GsonUtil.fromJson2(data, PatientDataResponse.class);
        // The data section is logged before any storage work; this line sits outside the try
        // below.
        Logger.logInfo("MainActivity", "basicPatientData:" + basicPatientData.getData().toString());

        try {
            // A new RealmHelper is created for each reply from the stored context; a failure in
            // either storage step is caught and printed, so the callback does not throw.
            RealmHelper realmHelper = new RealmHelper(context);
            realmHelper.insertListAsync(basicPatientData.getModify());
            // The value returned by savePatientData is turned into text only for this log line.
            Logger.logInfo("MainActivity", BeanCopyUtils.savePatientData(basicPatientData.getData()).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
