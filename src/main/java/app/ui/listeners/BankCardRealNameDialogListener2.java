package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Dialog listener for {@link UseBankCardInfoCheckInAuthRealNameActivity}: the negative button
 * clears the phone and ID card inputs and reopens the keyboard on the ID card input.
 */
public class BankCardRealNameDialogListener2 implements DialogHelp.ConfirmListener {

    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public BankCardRealNameDialogListener2(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    /**
     * The positive button leaves both inputs as they are.
     */
    @Override
    public void onPositive() {
        // no-op
    }

    @Override
    public void onNegative() {
        // Both inputs are cleared, but focus and the keyboard go only to the ID card input.
        UseBankCardInfoCheckInAuthRealNameActivity.getPhoneInput(activity).setText("");
        UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity).setText("");
        // Focus is requested before showKeyboardLayout, which is given the same ID card input.
        UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity).requestFocus();
        UseBankCardInfoCheckInAuthRealNameActivity.getKeyboardUtil(activity)
                .showKeyboardLayout(UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity), 1, -1);
    }
}
