/*
 * Text watcher for the phone field of GetBackLoginPwdOfInputPhoneActivity, in which only
 * afterTextChanged acts. After each edit it stores the field's trimmed text as the activity's
 * phone number. It then toggles the delete icon and the code button on whether that number is
 * empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfInputPhoneActivity;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

public class PhoneNumberTextWatcher2 implements TextWatcher {
    public final GetBackLoginPwdOfInputPhoneActivity activity;

    public PhoneNumberTextWatcher2(GetBackLoginPwdOfInputPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        GetBackLoginPwdOfInputPhoneActivity.setPhoneNumber(activity, EditTextFormatUtil.getTrimmedText(GetBackLoginPwdOfInputPhoneActivity.getPhoneEdit(activity)));
        Logger.logWarn("phoneNumberNoSpace", GetBackLoginPwdOfInputPhoneActivity.getPhoneNumber(activity));
        // A non-empty number also becomes the JKUser singleton's mobile, and even one digit
        // enables the button. Clearing the field hides the icon and disables the button but leaves
        // the last stored mobile in JKUser.
        if (!TextUtils.isEmpty(GetBackLoginPwdOfInputPhoneActivity.getPhoneNumber(activity))) {
            GetBackLoginPwdOfInputPhoneActivity.getDeleteNumberIcon(activity).setVisibility(View.VISIBLE);
            JKUser.getInstance().setMobile(GetBackLoginPwdOfInputPhoneActivity.getPhoneNumber(activity));
            GetBackLoginPwdOfInputPhoneActivity.setCodeButtonEnabled(activity, true);
        } else {
            GetBackLoginPwdOfInputPhoneActivity.getDeleteNumberIcon(activity).setVisibility(View.GONE);
            GetBackLoginPwdOfInputPhoneActivity.setCodeButtonEnabled(activity, false);
        }
    }

}
