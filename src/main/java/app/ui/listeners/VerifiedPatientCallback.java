/*
 * After a real-name verification request, opens the add-patient page with the data it needs, or
 * shows a too-frequent-operation dialog on error code 410002. The patient uid and ID card are
 * fixed at construction, while the mobile and name are read from the activity when the response
 * arrives.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.VerifiedAndAddPatientActivity;
import com.alsanix.skymonkey.patient.ui.VerifiedUserInfoPromptV2Activity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * 实名认证成功了之后到下个页面的回调
 */
public class VerifiedPatientCallback implements NetworkCallback {
    public final VerifiedUserInfoPromptV2Activity activity;

    public final String PatientUid;

    public final String idCard;

    public VerifiedPatientCallback(VerifiedUserInfoPromptV2Activity activity, String patientUid, String idCard) {
        this.activity = activity;
        this.PatientUid = patientUid;
        this.idCard = idCard;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String msg = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + msg);
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(msg, HttpErrorBean.class);
        // The exception message is parsed as a JSON error body. Any other code, or a message that
        // does not parse, leaves only the dismissed loading indicator.
        if (httpErrorBean != null) {
            String error = httpErrorBean.getErrCode();
            if (TextUtils.equals(error, "410002")) {
                //操作频繁
                DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new FastOperationDialogListener(this));
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            // The four extras carry what the add-patient page receives, and the response body
            // itself is not read. The loading indicator is dismissed after the new page is
            // started.
            Intent intent = new Intent(activity, VerifiedAndAddPatientActivity
                    .class);//保存添加该成员所需要的参数
            intent.putExtra("req_add_patient_mobile", VerifiedUserInfoPromptV2Activity.getUserMobile(activity));
            intent.putExtra("req_add_patient_name", VerifiedUserInfoPromptV2Activity.getUserName(activity));
            intent.putExtra("req_add_patient_uid", PatientUid);
            intent.putExtra("req_add_patient_idcard", idCard);
            activity.startActivity(intent);
            LoadingUtils.dismissLoadingHud();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
