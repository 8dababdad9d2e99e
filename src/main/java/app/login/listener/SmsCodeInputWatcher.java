/*
 * Keeps the activity's smsCode in step with its SMS code field. After every edit the field's text
 * is read back through the activity's static accessor, trimmed, and stored with setSmsCode.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.login.WeChatLoginBindAccountActivity;

/**
 * Mirrors the SMS code field of the WeChat bind screen into its smsCode, trimmed.
 */
public class SmsCodeInputWatcher implements TextWatcher {

    public final WeChatLoginBindAccountActivity activity;

    public SmsCodeInputWatcher(WeChatLoginBindAccountActivity activity) {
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
        // Reads the field rather than the Editable argument. Null text leaves smsCode unchanged,
        // and trimming keeps leading and trailing spaces out of smsCode.
        if (WeChatLoginBindAccountActivity.getSmsCodeInput(activity).getText() != null) {
            WeChatLoginBindAccountActivity.setSmsCode(activity, WeChatLoginBindAccountActivity.getSmsCodeInput(activity).getText().toString().trim());
        }
    }
}
