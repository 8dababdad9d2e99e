/*
 * Code-complete handler for the phone verification screen. It stores the entered code on the
 * activity, then reads the is_add_special flag from the legacy shared preferences to decide
 * between submitting the add-special request and verifying the SMS code.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.VerifyYourPhoneInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * 验证码输入完成监听
 *
 * 1. 保存验证码
 * 2. 根据 is_add_special 决定提交添加特需还是校验验证码
 */
public class VerifyPhoneCodeListener implements SBView.CodeCompleteListener {
    public final VerifyYourPhoneInAuthNameActivity activity;

    public VerifyPhoneCodeListener(VerifyYourPhoneInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeComplete(String code) {
        // The code is stored before the branch, so both submitAddSpecial and verifySmsCode run
        // with it already set.
        VerifyYourPhoneInAuthNameActivity.setSmsCode(activity, code);
        // A missing flag defaults to false, which leads to verifySmsCode.
        boolean isAddSpecial = SharePreferencesFactory.getLegacyPrefs().get("is_add_special", Boolean.valueOf(false));
        Logger.logInfo("VerifyYourPhoneInAuthNa", "isAddFriend:" + isAddSpecial);
        if (isAddSpecial) {
            activity.submitAddSpecial();
        } else {
            VerifyYourPhoneInAuthNameActivity.verifySmsCode(activity);
        }
    }
}
