/*
 * Confirm listener for a dialog where neither button needs any follow-up work, so onPositive and
 * onNegative are both empty.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PasswordNoopDialogListener implements DialogHelp.ConfirmListener {
    public final WalletPayHelper presenter;

    public PasswordNoopDialogListener(WalletPayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
