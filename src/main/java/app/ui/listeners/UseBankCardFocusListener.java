/*
 * Reacts to focus changes of a field on the bank-card real-name screen. It sets the verify-pending
 * flag to the focus state and clears check-pending, the mirror of BankCardNameFocusListener.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;

public class UseBankCardFocusListener implements View.OnFocusChangeListener {
    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public UseBankCardFocusListener(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        UseBankCardInfoCheckInAuthRealNameActivity.setVerifyPending(activity, b);
        UseBankCardInfoCheckInAuthRealNameActivity.setCheckPending(activity, false);
        // The cardholder description icon shows only while the field is focused and a non-empty
        // phone number is stored. Losing focus hides it even when a number exists.
        if (b && !TextUtils.isEmpty(UseBankCardInfoCheckInAuthRealNameActivity.getPhoneNumber(activity))) {
            UseBankCardInfoCheckInAuthRealNameActivity.getCardholderDescriptionIcon(activity).setVisibility(View.VISIBLE);
        } else {
            UseBankCardInfoCheckInAuthRealNameActivity.getCardholderDescriptionIcon(activity).setVisibility(View.INVISIBLE);
        }
    }

}
