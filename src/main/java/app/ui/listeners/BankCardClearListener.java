/*
 * Handles both buttons of a DialogHelp confirmation shown by AddFriendUseBankCardInfoActivity. The
 * positive button does nothing. The negative button empties the phone and card fields and restarts
 * entry on the card field.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddFriendUseBankCardInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BankCardClearListener implements DialogHelp.ConfirmListener {
    private final AddFriendUseBankCardInfoActivity activity;

    public BankCardClearListener(AddFriendUseBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        AddFriendUseBankCardInfoActivity.getEtRealNameAuthPhone(activity).setText("");
        AddFriendUseBankCardInfoActivity.getTvRealNameAuthCardId(activity).setText("");
        // The cleared card field takes focus first, and the keyboard layout is then shown for that
        // same view, so typing resumes there.
        AddFriendUseBankCardInfoActivity.getTvRealNameAuthCardId(activity).requestFocus();
        AddFriendUseBankCardInfoActivity.getKeyboard(activity).showKeyboardLayout(AddFriendUseBankCardInfoActivity.getTvRealNameAuthCardId(activity),1,-1);
    }
}
