/*
 * Network callback for the patient profile request of UploadCaseNewMainActivity. The reply fills
 * the name, sex and age views and stores the patient code and age on the activity, where
 * UploadCaseSaveCallback later reads the code. The loading indicator is hidden on both outcomes.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.UploadPatientProfileBean;
import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class UploadCaseProfileCallback implements NetworkCallback {
    public final UploadCaseNewMainActivity activity;

    public UploadCaseProfileCallback(UploadCaseNewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String json) {
        LoadingUtils.dismissLoadingHud();
        UploadPatientProfileBean bean = GsonUtil.fromJson2(json, UploadPatientProfileBean.class);

        // Clearing the hint first means an empty name shows a blank field rather than the hint.
        UploadCaseNewMainActivity.getPatientNameView(activity).setHint("");
        // The nickname is used when present; otherwise the name is shown.
        if (TextUtils.isEmpty(bean.getNickName())) {
            UploadCaseNewMainActivity.getPatientNameView(activity).setText(bean.getName());
        } else {
            UploadCaseNewMainActivity.getPatientNameView(activity).setText(bean.getNickName());
        }
        UploadCaseNewMainActivity.setPatientCode(activity, bean.getPatientCode());
        UploadCaseNewMainActivity.setPatientAge(activity, bean.getAge());
        // Sex 0 shows "男" (male); every other value, including unexpected codes, shows "女"
        // (female).
        if (bean.getSex() == 0) {
            UploadCaseNewMainActivity.getPatientSexView(activity).setText("男");
        } else {
            UploadCaseNewMainActivity.getPatientSexView(activity).setText("女");
        }
        // The age text is read back from the stored age, so it shows what setPatientAge kept.
        UploadCaseNewMainActivity.getAgeView(activity).setText(UploadCaseNewMainActivity.getPatientAge(activity) + "");
    }
}
