/*
 * Fills the appointment info form with the patient profile returned by the server. It dismisses
 * the loading HUD, parses the response, shows a display name, sex and age, and stores the patient
 * code on the activity. On error only the HUD is dismissed.
 */
package app.appointment.callback;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.appointment.AppointmentInfoFormActivity;
import com.alsanix.skymonkey.patient.bean.UploadPatientProfileBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import app.net.NetworkCallback;

/**
 * 预约回调
 */
public class AppointmentInfoRequestCallback implements NetworkCallback {

    public final AppointmentInfoFormActivity activity;

    public AppointmentInfoRequestCallback(AppointmentInfoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        UploadPatientProfileBean bean = GsonUtil.fromJson2(response, UploadPatientProfileBean.class);
        AppointmentInfoFormActivity.getPatientName(activity).setHint("");
        // TextUtils.isEmpty treats null and empty alike, so the real name is shown whenever no
        // nickname is set.
        if (TextUtils.isEmpty(bean.getNickName())) {
            AppointmentInfoFormActivity.getPatientName(activity).setText(bean.getName());

        } else {
            AppointmentInfoFormActivity.getPatientName(activity).setText(bean.getNickName());

        }
        AppointmentInfoFormActivity.setPatientCode(activity, bean.getPatientCode());
        // The age is stored through setServiceType, then read back from it to fill the age field
        // as text.
        AppointmentInfoFormActivity.setServiceType(activity, bean.getAge());
        // Sex 0 shows 男; any other value, not only 1, shows 女.
        if (bean.getSex() == 0) {
            AppointmentInfoFormActivity.getPatientSex(activity).setText("男");

        } else {
            AppointmentInfoFormActivity.getPatientSex(activity).setText("女");

        }
        AppointmentInfoFormActivity.getAge(activity).setText(AppointmentInfoFormActivity.getServiceType(activity) + "");
    }

}
