/*
 * Callback for the dialog that clears the data on the bank-card real-name screen; only the
 * negative button acts.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/** 清空数据回调 */
public class RealNameAuthClearDialogCallback implements DialogHelp.ConfirmListener {
    public final UseBankCardInfoCheckInAuthRealNameActivity activity;
    public RealNameAuthClearDialogCallback(UseBankCardInfoCheckInAuthRealNameActivity activity) { this.activity = activity; }
    @Override public void onPositive() { }
    @Override
    public void onNegative() {
        // Both the phone field and the card-ID field are emptied, then the card-ID field takes
        // focus before the custom keyboard is opened on it, so typing starts again from the card
        // ID.
        UseBankCardInfoCheckInAuthRealNameActivity.getPhoneInput(activity).setText("");
        UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity).setText("");
        UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity).requestFocus();
        UseBankCardInfoCheckInAuthRealNameActivity.getKeyboardUtil(activity)
                .showKeyboardLayout(UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity), 1, -1);
    }
}
