/*
 * Handles the response to a friendship check for the verified-user prompt. It stores the parsed
 * result on the activity and picks the next step. An existing patient opens the patient detail
 * with the add option off. A non-patient who is real-name verified opens it with the add option
 * on. An unverified user gets the authorization dialog instead.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.IsMyFriend;
import com.alsanix.skymonkey.patient.ui.VerifiedUserInfoPromptV2Activity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class VerifiedUserInfoCallback implements NetworkCallback {

    public final VerifiedUserInfoPromptV2Activity activity;

    public VerifiedUserInfoCallback(VerifiedUserInfoPromptV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        VerifiedUserInfoPromptV2Activity.setFriend(activity, GsonUtil.fromJson2(response, IsMyFriend.class));
        if (!VerifiedUserInfoPromptV2Activity.getFriend(activity).isMyPatient()) {
            // Example: isMyPatient false and isRealname true sets needShowAdd to true, then opens
            // the detail using the stored mobile number.
            if (VerifiedUserInfoPromptV2Activity.getFriend(activity).isRealname()) {
                VerifiedUserInfoPromptV2Activity.setNeedShowAdd(activity, true);
                VerifiedUserInfoPromptV2Activity.callOpenPatientDetail(activity, VerifiedUserInfoPromptV2Activity.getUserMobile(activity));
            } else {
                VerifiedUserInfoPromptV2Activity.callShowAuthorizeDialog(activity);
            }
        } else {
            VerifiedUserInfoPromptV2Activity.setNeedShowAdd(activity, false);
            VerifiedUserInfoPromptV2Activity.callOpenPatientDetail(activity, VerifiedUserInfoPromptV2Activity.getUserMobile(activity));
        }

    }

    @Override
    public void onError(Exception e) {
    }
}
