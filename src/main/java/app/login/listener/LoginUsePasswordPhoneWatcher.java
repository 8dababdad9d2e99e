/*
 * Watches the phone field of LoginUsePasswordActivity. After each edit it stores the trimmed
 * number in the activity and, when PhoneUtil accepts the number as a mobile number, saves it to
 * the legacy preferences under "recently_input_mobilephone". It then refreshes the clear buttons.
 * The before-change and on-change hooks are left empty.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class LoginUsePasswordPhoneWatcher implements TextWatcher {

    public final LoginUsePasswordActivity activity;

    public LoginUsePasswordPhoneWatcher(LoginUsePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // When the text is null, the stored number is not updated and a toast asks for a phone
        // number; the clear buttons are refreshed in both cases.
        if (LoginUsePasswordActivity.getPhoneEditText(activity).getText() != null) {
            LoginUsePasswordActivity.setPhoneNumber(activity, LoginUsePasswordActivity.getPhoneEditText(activity).getText().toString().trim());
            // Remember a valid mobile number for the next login
            if (PhoneUtil.isMobilePhone(LoginUsePasswordActivity.getPhoneNumber(activity))) {
                // A number that fails isMobilePhone leaves the previously saved value unchanged.
                SharePreferencesFactory.getLegacyPrefs().put("recently_input_mobilephone", LoginUsePasswordActivity.getPhoneNumber(activity));
            }
        } else {
            ToastUtil.showToast((CharSequence) "请输入手机号");
        }
        LoginUsePasswordActivity.refreshClearButtons(activity);
    }

}
