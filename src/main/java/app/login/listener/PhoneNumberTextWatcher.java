/*
 * Watches the phone input on the SMS login screen. After each edit, it stores the field's current
 * number on the activity and toggles the clear button and the SMS button. It also records any
 * non-empty number on JKUser. Only afterTextChanged does any work.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.login._LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

public class PhoneNumberTextWatcher implements TextWatcher {

    public final _LoginUseSmsCodeActivity activity;

    public PhoneNumberTextWatcher(_LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
        // The value returned by getTrimmedText is written to activity.phoneNumber.
        // SmsLoginCallback2 later puts this value into the code-entry intent.
        activity.phoneNumber = EditTextFormatUtil.getTrimmedText(activity.phoneInput);
        Logger.logWarn("phoneNumberNoSpace", activity.phoneNumber);
        // Empty text, for example after the clear dialog sets "", hides the clear button and
        // passes false to updateSmsButtonState. It returns before JKUser is touched, so the last
        // non-empty number remains there.
        if (TextUtils.isEmpty(activity.phoneNumber)) {
            activity.clearPhoneButton.setVisibility(View.GONE);
            _LoginUseSmsCodeActivity.updateSmsButtonState(activity, false);
            return;
        }
        activity.clearPhoneButton.setVisibility(View.VISIBLE);
        JKUser.getInstance().setMobile(activity.phoneNumber);
        _LoginUseSmsCodeActivity.updateSmsButtonState(activity, true);
    }
}
