/*
 * Resets the bank-card entry form when the negative dialog button is pressed; the positive button
 * runs no code.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 银行卡输入那边重置点击事件
 */

public class BankCardResetDialogListener implements DialogHelp.ConfirmListener {

    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public BankCardResetDialogListener(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // Both the phone and the card number fields are emptied, not only the card number.
        UseBankCardInfoCheckInAuthRealNameActivity.getPhoneInput(activity).setText("");
        UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity).setText("");
        // Focus returns to the card number field and the custom keyboard is shown attached to it,
        // so retyping can begin at once.
        UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity).requestFocus();
        UseBankCardInfoCheckInAuthRealNameActivity.getKeyboardUtil(activity).showKeyboardLayout(UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity), 1, -1);
    }
}
