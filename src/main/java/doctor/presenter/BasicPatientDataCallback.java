/*
 * Parses a patient-data JSON result, logs its data part, inserts its modify list through
 * RealmHelper, then saves the data part with BeanCopyUtils and logs what that returns. A request
 * failure only logs the exception message. Any exception while parsing, inserting or saving is
 * printed and swallowed.
 */
package doctor.presenter;

import android.content.Context;

import com.alsanix.skymonkey.patient.bean.PatientDataResponse;
import com.alsanix.skymonkey.patient.ui.mvp.presenter.LoginSaveBaseInfoPresenter;
import com.alsanix.skymonkey.patient.utils.BeanCopyUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.http.RealmHelper;
import app.net.NetworkCallback;

public class BasicPatientDataCallback implements NetworkCallback {
    public final LoginSaveBaseInfoPresenter presenter;
    public final Context context;

    public BasicPatientDataCallback(LoginSaveBaseInfoPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onError(Exception e) {
        Logger.logInfo("MainActivity", "Exception:" + e.getMessage());
    }

    @Override
    public void onSuccess(String result) {
        try {
            // If parsing yields null, the getData call below throws, and the catch prints it
            // before anything is stored.
            PatientDataResponse patientDataResponse = GsonUtil.fromJson2(result, PatientDataResponse.class);
            Logger.logInfo("MainActivity", "basicPatientData:" + patientDataResponse.getData());
            // The modify list is stored before the data is saved, so if this call throws, the save
            // below never runs.
            new RealmHelper(context).insertListAsync(patientDataResponse.getModify());
            Logger.logInfo("MainActivity", BeanCopyUtils.savePatientData(patientDataResponse.getData()).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
