/*
 * After each edit, copies the SMS-code input's trimmed text into the activity's stored code. If
 * the input returns null text, it shows a prompt toast instead.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class SmsCodeTextWatcher implements TextWatcher {

    public final LoginUseSmsCodeActivity activity;

    public SmsCodeTextWatcher(LoginUseSmsCodeActivity activity) {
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
        // The null branch covers a null Editable, not empty text, so clearing the field stores an
        // empty code and shows no toast.
        if (LoginUseSmsCodeActivity.getSmsCodeInput(activity).getText() != null) {
            LoginUseSmsCodeActivity.setSmsCode(activity, LoginUseSmsCodeActivity.getSmsCodeInput(activity).getText().toString().trim());
        } else {
            ToastUtil.showToast("请输入验证码");
        }
    }
}
