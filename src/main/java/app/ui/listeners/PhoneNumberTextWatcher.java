/*
 * Watches the phone field on the login password recovery screen. Each edit first reformats the
 * field with spaces; afterwards the trimmed text is stored on the activity and checked.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfPhoneNuberActivity;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

public class PhoneNumberTextWatcher implements TextWatcher {
    public final GetBackLoginPwdOfPhoneNuberActivity activity;

    public PhoneNumberTextWatcher(GetBackLoginPwdOfPhoneNuberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Formatting runs in onTextChanged with the start and before counts of the edit, which
        // tell the helper where text changed and how much of it.
        EditTextFormatUtil.formatWithSpaces(GetBackLoginPwdOfPhoneNuberActivity.getPhoneInput(activity),s,start,before);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // afterTextChanged runs after the formatting step, so the stored value and the check both
        // see the field's final text, read back through getTrimmedText.
        GetBackLoginPwdOfPhoneNuberActivity.setPhoneNumberWithSpace(activity,EditTextFormatUtil.getTrimmedText(GetBackLoginPwdOfPhoneNuberActivity.getPhoneInput(activity)));
        Logger.logWarn("phoneNumberNoSpace",GetBackLoginPwdOfPhoneNuberActivity.getPhoneNumberWithSpace(activity));
        GetBackLoginPwdOfPhoneNuberActivity.getPhoneInput(activity).getText().toString();
        // The check receives the value just stored on the activity, not the raw Editable s.
        GetBackLoginPwdOfPhoneNuberActivity.checkPhoneInput(activity,GetBackLoginPwdOfPhoneNuberActivity.getPhoneNumberWithSpace(activity));
    }
}
