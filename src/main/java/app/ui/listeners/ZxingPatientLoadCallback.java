/*
 * Handles the patient-detail reply for the QR code screen. Both outcomes dismiss the loading
 * overlay. On success the patient code is stored on the activity and copied into the JKUser
 * singleton, and then the share QR code is loaded.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.PatientDetailBean;
import com.alsanix.skymonkey.patient.ui.ZxingActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class ZxingPatientLoadCallback implements NetworkCallback {
    public final ZxingActivity activity;

    public ZxingPatientLoadCallback(ZxingActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.NetworkCallback
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override // app.net.NetworkCallback
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        PatientDetailBean patientDetailBean = GsonUtil.fromJson2(response, PatientDetailBean.class);
        ZxingActivity.setPatientCode(this.activity, patientDetailBean.getPatientCode());
        // Copied from the activity after it is stored there, so both places hold the same code.
        JKUser.getInstance().setPatientCode(ZxingActivity.getPatientCode(this.activity));
        // Runs last, after the patient code is set on both the activity and the user.
        ZxingActivity.loadShareQrcode(this.activity);
    }
}
