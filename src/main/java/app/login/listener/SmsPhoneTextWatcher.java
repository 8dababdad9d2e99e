/*
 * After each edit of the phone input, stores its trimmed text on the activity. When PhoneUtil
 * accepts the text as a mobile number, it also saves it in the legacy preferences under
 * recently_input_mobilephone. A null text shows an enter-phone toast instead.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class SmsPhoneTextWatcher implements TextWatcher {

    public final LoginUseSmsCodeActivity activity;

    public SmsPhoneTextWatcher(LoginUseSmsCodeActivity activity) {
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
        if (LoginUseSmsCodeActivity.getPhoneInput(activity).getText() != null) {
            LoginUseSmsCodeActivity.setPhoneNumber(activity, LoginUseSmsCodeActivity.getPhoneInput(activity).getText().toString().trim());
            // Partial numbers reach the activity on every keystroke, but only accepted numbers
            // reach preferences. The saved value therefore stays at the last accepted one while
            // the user keeps typing.
            if (PhoneUtil.isMobilePhone(LoginUseSmsCodeActivity.getPhoneNumber(activity))) {
                SharePreferencesFactory.getLegacyPrefs().put("recently_input_mobilephone", LoginUseSmsCodeActivity.getPhoneNumber(activity));
            }
        } else {
            ToastUtil.showToast("请输入手机号");
        }
    }
}
