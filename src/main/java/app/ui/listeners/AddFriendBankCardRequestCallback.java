/*
 * Network callback for the add-friend bank-card form. On success it builds an intent for the SMS
 * authorization screen from values read off the activity and starts that screen. On error it tries
 * to read the exception message as a JSON HttpErrorBean and shows a rate-limit dialog only for
 * error code 410002. Both paths dismiss the loading HUD first, so the HUD closes whatever happens
 * afterwards.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.AddFriendSmsAuthoActivity;
import com.alsanix.skymonkey.patient.ui.AddFriendUseBankCardInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class AddFriendBankCardRequestCallback implements NetworkCallback {

    public final AddFriendUseBankCardInfoActivity holder;


    public AddFriendBankCardRequestCallback(AddFriendUseBankCardInfoActivity addFriendUseBankCardInfoActivity) {
        this.holder = addFriendUseBankCardInfoActivity;
    }

    /**
     * The HUD is dismissed outside the try block, so it closes even if building or starting the
     * intent throws.
     */
    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        // Any exception here, such as a null view or value, is only printed, so the user stays on
        // the form and the next screen does not open.
        try {
            Intent i = new Intent(holder, AddFriendSmsAuthoActivity.class);
            i.putExtra("extra_real_name_back_boolean", AddFriendUseBankCardInfoActivity.isCardNumberValid(holder));
            // In the add-special case, the phone extra comes from the stored "add_friend_mobile"
            // preference, and the typed phone is saved under "add_special_bank_phone". Otherwise
            // the typed phone number is passed directly.
            if (AddFriendUseBankCardInfoActivity.isAddSpecial(holder)) {
                i.putExtra("auth_phone_number", SharePreferencesFactory.getLegacyPrefs().get("add_friend_mobile", ""));
                SharePreferencesFactory.getLegacyPrefs().put("add_special_bank_phone", AddFriendUseBankCardInfoActivity.getEtRealNameAuthPhone(holder).getText().toString());
            } else {
                i.putExtra("auth_phone_number", AddFriendUseBankCardInfoActivity.getEtRealNameAuthPhone(holder).getText().toString());
            }
            // The card, mobile, identity and certify-level extras are read from the activity at
            // success time, so they reflect the form as it is now, not as it was when the request
            // was sent.
            i.putExtra("auth_bank_card_number", AddFriendUseBankCardInfoActivity.getCardNumber(holder));
            i.putExtra("auth_bank_card_mobile", AddFriendUseBankCardInfoActivity.getPhoneNumber(holder));
            i.putExtra("auth_id_name", AddFriendUseBankCardInfoActivity.getAuthIdName(holder));
            i.putExtra("auth_id_number", AddFriendUseBankCardInfoActivity.getAuthIdNumber(holder));
            i.putExtra("real_name_auth_uid", AddFriendUseBankCardInfoActivity.getRealNameAuthUid(holder));
            i.putExtra("upgrade_certify_level", AddFriendUseBankCardInfoActivity.getUpgradeCertifyLevel(holder));
            Logger.logInfo("UseBankCardInfoCheckInAuthRealNameActivityTurn", "phoneNumber:"
                    + AddFriendUseBankCardInfoActivity.getPhoneNumber(holder) + "bankCardNum:"
                    + AddFriendUseBankCardInfoActivity.getCardNumber(holder) + "name:"
                    + AddFriendUseBankCardInfoActivity.getAuthIdName(holder) + "id:" + AddFriendUseBankCardInfoActivity.getAuthIdNumber(holder) + "authUid:"
                    + AddFriendUseBankCardInfoActivity.getRealNameAuthUid(holder) + "tagFrom:"
                    + AddFriendUseBankCardInfoActivity.getUpgradeCertifyLevel(holder));
            holder.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The error body is expected to arrive as the exception message; it is logged before
        // parsing.
        String msg = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + msg);
        // Nothing more happens unless parsing yields a bean, so a plain-text message only
        // dismisses the HUD and logs a warning.
        HttpErrorBean error = GsonUtil.fromJson2(msg, HttpErrorBean.class);
        if (error != null) {
            // TextUtils.equals accepts a null errCode without throwing. Any code other than
            // "410002" is silently ignored.
            if (TextUtils.equals(error.getErrCode(), "410002")) {
                DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "",
                        "我知道了", new EmptyDialogCallback(this));
            }
        }
    }
}
