/*
 * Handles the reply of the bank-card verification request started from
 * UseBankCardInfoCheckInAuthRealNameActivity. On success it hides the loading indicator, copies
 * the card, identity and phone details from that activity into an Intent and opens
 * VerifyYourPhoneInAuthNameActivity. On failure it hides the indicator and shows a dialog only for
 * one specific error code. Every forwarded value is read through the activity's static accessors,
 * so those fields must already hold the entered data when the response arrives.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.ui.VerifyYourPhoneInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

/**
 * 银行卡认证接口
 */
public class BankCardAuthCallback implements NetworkCallback {
    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public BankCardAuthCallback(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        // Dismissed first so the loading indicator goes away even if building the Intent throws.
        LoadingUtils.dismissLoadingHud();
        try {
            Intent intent = new Intent(activity, VerifyYourPhoneInAuthNameActivity.class);
            intent.putExtra("extra_real_name_back_boolean", UseBankCardInfoCheckInAuthRealNameActivity.getIsFieldValid(activity));
            // In the add-special flow the forwarded phone comes from the stored
            // "add_special_phone" preference rather than the input box, and the typed number is
            // saved under "add_special_bank_phone"; otherwise the typed number is forwarded
            // directly.
            if (UseBankCardInfoCheckInAuthRealNameActivity.getIsAddSpecial(activity)) {
                intent.putExtra("auth_phone_number", SharePreferencesFactory.getLegacyPrefs().get("add_special_phone", ""));
                //统一存储银行卡预留手机号
                SharePreferencesFactory.getLegacyPrefs().put("add_special_bank_phone", UseBankCardInfoCheckInAuthRealNameActivity.getPhoneInput(activity).getText().toString());
            } else {
                intent.putExtra("auth_phone_number", UseBankCardInfoCheckInAuthRealNameActivity.getPhoneInput(activity).getText().toString());
            }
            intent.putExtra("auth_bank_card_number", UseBankCardInfoCheckInAuthRealNameActivity.getBankCardNo(activity));
            intent.putExtra("auth_id_name", UseBankCardInfoCheckInAuthRealNameActivity.getAuthName(activity));
            intent.putExtra("auth_id_number", UseBankCardInfoCheckInAuthRealNameActivity.getAuthIdNumber(activity));
            intent.putExtra("real_name_auth_uid", UseBankCardInfoCheckInAuthRealNameActivity.getRealNameUid(activity));
            intent.putExtra("upgrade_certify_level", UseBankCardInfoCheckInAuthRealNameActivity.getUpgradeCertifyLevel(activity));
            Logger.logInfo("UseBankCardInfoCheckInAuthRealNameActivityTurn", "authUid:" + UseBankCardInfoCheckInAuthRealNameActivity.getRealNameUid(activity) + "tagFrom:" + UseBankCardInfoCheckInAuthRealNameActivity.getUpgradeCertifyLevel(activity));
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure while reading the fields or starting the next screen is only printed, so
            // the user stays on the current screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String msg = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + msg);
        // The exception message is parsed as an error body; a null result or any other error code
        // shows no dialog, leaving only the warning log.
        HttpErrorBean bean = GsonUtil.fromJson2(msg, HttpErrorBean.class);
        if (bean != null && TextUtils.equals(bean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new EmptyDialogListener(this));
        }
    }

}
