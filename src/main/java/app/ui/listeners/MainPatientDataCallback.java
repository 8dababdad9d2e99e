/*
 * Network callback for MainActivity's patient data request. The JSON reply is parsed into a
 * PatientDataResponse, its modify list is queued for asynchronous Realm insertion, and its data is
 * saved through BeanCopyUtils, with each step logged. A failed request is only logged.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.PatientDataResponse;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.utils.BeanCopyUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.http.RealmHelper;
import app.net.NetworkCallback;

public class MainPatientDataCallback implements NetworkCallback {
    public final MainActivity activity;

    public MainPatientDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        Logger.logInfo("MainActivity", "Exception:" + e.getMessage());
    }

    @Override
    public void onSuccess(String json) {
        PatientDataResponse basicPatientData = GsonUtil.fromJson2(json, PatientDataResponse.class);
        Logger.logInfo("MainActivity", "basicPatientData:" + basicPatientData.getData().toString());

        // Only the storage steps sit inside this try; an exception from them is printed and the
        // callback returns normally.
        try {
            RealmHelper realmHelper = new RealmHelper(activity);
            realmHelper.insertListAsync(basicPatientData.getModify());
            Logger.logInfo("MainActivity", BeanCopyUtils.savePatientData(basicPatientData.getData()).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
