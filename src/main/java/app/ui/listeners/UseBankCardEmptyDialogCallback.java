/*
 * Dialog listener for the bank-card check screen whose two callback bodies are both empty, so
 * neither button runs any code here.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class UseBankCardEmptyDialogCallback implements DialogHelp.ConfirmListener {
    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public UseBankCardEmptyDialogCallback(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
