/*
 * Handles the server reply to an identity check made from the identity screen. An error reply is
 * parsed as JSON, and only one error code produces a toast. A success reply is parsed into a bean
 * stored on the activity, and the code then takes one of three paths. An identity already bound to
 * a user opens another activity carrying that user's details. An identity the server marks invalid
 * shows a dialog. Any other identity opens the appeals screen directly or asks for consent through
 * the masked phone number, depending on the special-job flag.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.CheckCanBePatientBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.AddFriendWithYouNameCenterOrAppealsActivity;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.VerifiedUserInfoPromptV2Activity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class IdentityAuthResultCallback implements NetworkCallback {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityAuthResultCallback(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // The exception message is expected to hold the JSON error body; if parsing yields null,
        // nothing is shown.
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // Any other error code, or a null code, is dropped without feedback.
        if (errorBean != null && errorBean.getErrCode() != null && errorBean.getErrCode().equals(900100)) {
            UiUtils.showToast((CharSequence) "请输入有效的身份证号~");
        }

    }

    @Override
    public void onSuccess(String response) {
        try {
            // The parsed bean is stored on the activity first, because every later step reads it
            // back through the static getter rather than a local variable.
            IdentityInfoInAuthNameActivity.setCanBePatientBean
                    (activity, GsonUtil.fromJson2(response, CheckCanBePatientBean.class));
            Intent intent;
            if (IdentityInfoInAuthNameActivity.getCanBePatientBean(activity).isBind()) {
                Logger.logWarn("isBind", IdentityInfoInAuthNameActivity.getCanBePatientBean(activity).isBind() + ":boolean");
                Logger.logInfo("IdentityInfoInAuthNameA", IdentityInfoInAuthNameActivity.getCanBePatientBean(activity).getBindUserMobile());
                intent = new Intent(this.activity, VerifiedUserInfoPromptV2Activity.class);
                // Prefixing with an empty string turns a null mobile into the text "null" rather
                // than a null extra.
                intent.putExtra("bind_user_mobile", "" + IdentityInfoInAuthNameActivity.getCanBePatientBean(activity).getBindUserMobile());
                intent.putExtra("bind_user_image", IdentityInfoInAuthNameActivity.getCanBePatientBean(activity).getBindUserImage());
                intent.putExtra("bind_user_name", IdentityInfoInAuthNameActivity.getAuthName(activity));
                intent.putExtra("bind_user_uid", IdentityInfoInAuthNameActivity.getCanBePatientBean(activity).getBindUserUid());
                intent.putExtra("ISFAMILY", true);
                // In the bind case the bound user's mobile and uid are saved, but the name and id
                // card still come from the typed fields, under the same add_friend keys the other
                // path uses.
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_mobile", "" + IdentityInfoInAuthNameActivity.getCanBePatientBean(activity).getBindUserMobile());
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_name", "" + IdentityInfoInAuthNameActivity.getNameEdit(activity).getText());
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_idcard", "" + IdentityInfoInAuthNameActivity.getIdCardEdit(activity).getText());
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_uid", IdentityInfoInAuthNameActivity.getCanBePatientBean(activity).getBindUserUid());
                this.activity.startActivity(intent);
            } else {
                // Without a bound user, the typed phone is saved as the mobile and the uid is
                // stored as empty; this runs before the validity check, so the invalid path saves
                // these values too.
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_mobile", "" + IdentityInfoInAuthNameActivity.getPhoneText(activity).getText());
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_name", "" + IdentityInfoInAuthNameActivity.getNameEdit(activity).getText());
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_idcard", "" + IdentityInfoInAuthNameActivity.getIdCardEdit(activity).getText());
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_uid", "");
                String maskedPhone;
                // Invalid identity data ends with a dialog; the masked phone is only computed on
                // the valid path.
                if (!IdentityInfoInAuthNameActivity.getCanBePatientBean(activity).isValid()) {
                    DialogHelp.showCustomDialog("联系客服", "我知道了", "身份证信息不正确", "提示：军人、特工、干部等职业会导致身份信息无法查询，如果您是以上职业请返回页面勾选【我是特殊职业】后重试；其他原因请联系客服", new IdentityInfoClearKeyboardCallback(this));
                } else {
                    // hide the middle four digits of the phone number
                    maskedPhone = IdentityInfoInAuthNameActivity.getPhoneText(activity).getText().toString().substring(0, 3) + "****" + IdentityInfoInAuthNameActivity.getPhoneText(activity).getText().toString().substring(7, 11);
                    // The masked phone keeps characters 0 to 2 and 7 to 10, so 12345678901 becomes
                    // 123****8901; text shorter than 11 characters makes substring throw, which
                    // the catch below prints. With the special-job flag set, no consent dialog is
                    // shown and the appeals screen opens at once.
                    if (IdentityInfoInAuthNameActivity.getIsSpecialJob(activity)) {
                        // The two calls differ only in which of phone and uid they pass: an empty
                        // bound uid passes the typed phone, and otherwise the bound uid is passed
                        // with an empty phone.
                        if (TextUtils.isEmpty(IdentityInfoInAuthNameActivity.getCanBePatientBean(activity).getBindUserUid())) {
                            AddFriendWithYouNameCenterOrAppealsActivity.startWithAllAuthInfo(this.activity, "center", IdentityInfoInAuthNameActivity.getAuthName(activity), IdentityInfoInAuthNameActivity.getIdCard(activity), "" + IdentityInfoInAuthNameActivity.getPhoneText(activity).getText(), "", "4");
                        } else {
                            AddFriendWithYouNameCenterOrAppealsActivity.startWithAllAuthInfo(this.activity, "center", IdentityInfoInAuthNameActivity.getAuthName(activity), IdentityInfoInAuthNameActivity.getIdCard(activity), "", IdentityInfoInAuthNameActivity.getCanBePatientBean(activity).getBindUserUid(), "4");
                        }
                    } else {
                        // Otherwise the user confirms through a dialog that shows the masked
                        // number; its callback receives this object.
                        DialogHelp.showCustomDialog("取消", "输入验证码", "请征得" + maskedPhone + "的同意", "示例平台将会给" + maskedPhone + "发送短信验证码,请你联系就诊人并输入验证码", new IdentityInfoDialogCallback(this));
                    }
                }
            }
        } catch (Exception e) {
            // Parse failures, a null bean and substring errors all end here with only a stack
            // trace, so the user sees no feedback.
            e.printStackTrace();
        }

    }
}
