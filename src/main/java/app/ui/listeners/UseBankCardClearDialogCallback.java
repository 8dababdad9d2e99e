/*
 * Dialog listener for the bank-card check screen: the positive button does nothing, while the
 * negative button clears the phone and card inputs and opens the custom keyboard on the card field
 * again.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class UseBankCardClearDialogCallback implements DialogHelp.ConfirmListener {
    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public UseBankCardClearDialogCallback(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        UseBankCardInfoCheckInAuthRealNameActivity
                .getPhoneInput(activity).setText("");
        UseBankCardInfoCheckInAuthRealNameActivity
                .getCardIdInput(activity).setText("");
        // Focus moves to the card field before the keyboard is shown for that same field.
        UseBankCardInfoCheckInAuthRealNameActivity
                .getCardIdInput(activity).requestFocus();
        UseBankCardInfoCheckInAuthRealNameActivity
                .getKeyboardUtil(activity).showKeyboardLayout(UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity), 1, -1);
    }
}
