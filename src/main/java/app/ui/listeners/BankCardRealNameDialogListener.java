/*
 * Handles the buttons of the real-name prompt dialog on the bank-card check page. The positive
 * button runs no code, while the negative button asks the activity stack manager to finish the top
 * two activities.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 点击了实名认证后回调
 */

public class BankCardRealNameDialogListener implements DialogHelp.ConfirmListener {

    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public BankCardRealNameDialogListener(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        ActivityStackManager.getInstance().finishActivitiesFromTop(2, true);
    }

}
