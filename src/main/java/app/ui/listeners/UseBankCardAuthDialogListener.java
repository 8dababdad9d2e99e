/*
 * Dialog listener for the bank-card real-name check: the negative button clears the phone and
 * card-number fields, focuses the card-number field and opens the custom keyboard on it; the
 * positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class UseBankCardAuthDialogListener implements DialogHelp.ConfirmListener {
    public UseBankCardAuthDialogListener(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // Both fields are cleared together, so the phone and card number are entered again as a
        // pair.
        UseBankCardInfoCheckInAuthRealNameActivity.getPhoneInput(activity).setText("");
        UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity).setText("");
        UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity).requestFocus();
        UseBankCardInfoCheckInAuthRealNameActivity.getKeyboardUtil(activity).showKeyboardLayout(UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity), 1, -1);
    }
}
