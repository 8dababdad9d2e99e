/*
 * Fills the offline face-to-face inquiry form from the patient profile the server returns. On
 * success it stores the parsed profile in the activity. It then reads that profile back through
 * the accessor to fill the name, phone, sex and age views and to set the patient code and age. On
 * error it only hides the loading indicator.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.UploadPatientProfileBean;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryInfoFormActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class OfflineInquiryInfoCallback implements NetworkCallback {
    public final OfflineFaceInquiryInfoFormActivity activity;

    public OfflineInquiryInfoCallback(OfflineFaceInquiryInfoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        // The profile is stored before any view is filled, and each later step reads it back
        // through getPatientProfile.
        OfflineFaceInquiryInfoFormActivity.setPatientProfile(activity, GsonUtil.fromJson2(response, UploadPatientProfileBean.class));
        OfflineFaceInquiryInfoFormActivity.getPatientNameView(activity).setHint("");
        // A non-empty nickname is shown; an empty or null nickname falls back to the real name.
        if (TextUtils.isEmpty(OfflineFaceInquiryInfoFormActivity.getPatientProfile(activity).getNickName())) {
            OfflineFaceInquiryInfoFormActivity.getPatientNameView(activity).setText(OfflineFaceInquiryInfoFormActivity.getPatientProfile(activity).getName());
        } else {
            OfflineFaceInquiryInfoFormActivity.getPatientNameView(activity).setText(OfflineFaceInquiryInfoFormActivity.getPatientProfile(activity).getNickName());
        }
        if (OfflineFaceInquiryInfoFormActivity.getPatientProfile(activity).getName() != null) {
            // Only when the profile's name equals the signed-in user's nickname are the phone
            // field and stored phone set to that user's mobile; otherwise both are cleared, and a
            // null name leaves both untouched.
            if (TextUtils.equals(OfflineFaceInquiryInfoFormActivity.getPatientProfile(activity).getName(), JKUser.getInstance().getNickName())) {
                OfflineFaceInquiryInfoFormActivity.getPhoneEdit(activity).setText(JKUser.getInstance().getMobile());
                OfflineFaceInquiryInfoFormActivity.setPhone(activity, JKUser.getInstance().getMobile());
            } else {
                OfflineFaceInquiryInfoFormActivity.getPhoneEdit(activity).setText("");
                OfflineFaceInquiryInfoFormActivity.setPhone(activity, "");
            }
        }
        OfflineFaceInquiryInfoFormActivity.setPatientCode(activity, OfflineFaceInquiryInfoFormActivity.getPatientProfile(activity).getPatientCode());
        OfflineFaceInquiryInfoFormActivity.setAge(activity, OfflineFaceInquiryInfoFormActivity.getPatientProfile(activity).getAge());
        // Sex code 0 shows 男 (male); any other value, such as 1, shows 女 (female).
        if (OfflineFaceInquiryInfoFormActivity.getPatientProfile(activity).getSex() == 0) {
            OfflineFaceInquiryInfoFormActivity.getSexView(activity).setText("男");
        } else {
            OfflineFaceInquiryInfoFormActivity.getSexView(activity).setText("女");
        }
        // The age view shows getAgeValue rather than the profile's age directly; appending ""
        // converts the value to text.
        OfflineFaceInquiryInfoFormActivity.getAgeView(activity).setText(OfflineFaceInquiryInfoFormActivity.getAgeValue(activity) + "");
    }
}
