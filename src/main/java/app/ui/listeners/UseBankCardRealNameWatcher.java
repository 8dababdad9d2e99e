/*
 * Watches the phone input on the bank-card real-name check screen. After each edit it stores the
 * trimmed phone text on the activity, refreshes the next button, and sets the cardholder
 * description icon. The icon is shown while a verification is pending, invisible otherwise, and
 * GONE when the text is empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;

public class UseBankCardRealNameWatcher implements TextWatcher {
    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public UseBankCardRealNameWatcher(UseBankCardInfoCheckInAuthRealNameActivity activity) { this.activity = activity; }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
    @Override public void afterTextChanged(Editable s) {
        // The value is read from the activity's phone input, not from the Editable. For example, "
        // 12345 " is stored as "12345", and whitespace alone counts as empty.
        UseBankCardInfoCheckInAuthRealNameActivity.setPhoneNumber(activity, UseBankCardInfoCheckInAuthRealNameActivity.getPhoneInput(activity).getText().toString().trim());
        if (!TextUtils.isEmpty(UseBankCardInfoCheckInAuthRealNameActivity.getPhoneNumber(activity))) {
            if (UseBankCardInfoCheckInAuthRealNameActivity.isVerifyPending(activity)) {
                // VISIBLE and INVISIBLE both keep the icon's space, so the layout does not shift
                // while there is text.
                UseBankCardInfoCheckInAuthRealNameActivity.getCardholderDescriptionIcon(activity).setVisibility(View.VISIBLE);
            } else {
                UseBankCardInfoCheckInAuthRealNameActivity.getCardholderDescriptionIcon(activity).setVisibility(View.INVISIBLE);
            }
            UseBankCardInfoCheckInAuthRealNameActivity.triggerUpdateNextButton(activity);
        } else {
            // On empty text the button is refreshed first, and then the icon is set to GONE, which
            // frees its space.
            UseBankCardInfoCheckInAuthRealNameActivity.triggerUpdateNextButton(activity);
            UseBankCardInfoCheckInAuthRealNameActivity.getCardholderDescriptionIcon(activity).setVisibility(View.GONE);
        }
    }
}
