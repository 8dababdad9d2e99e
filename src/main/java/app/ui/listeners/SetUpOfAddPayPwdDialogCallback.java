/*
 * Callback for the operate-too-fast dialog raised by SetUpOfAddPayPwdCallback. Both choices are
 * no-ops, so closing the dialog is the only effect, and the owner is only stored.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Dialog callback for SetUpOfAddPayPwd
 *
 */
public class SetUpOfAddPayPwdDialogCallback implements DialogHelp.ConfirmListener {
    public final SetUpOfAddPayPwdCallback owner;

    public SetUpOfAddPayPwdDialogCallback(SetUpOfAddPayPwdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        // No-op
    }

    @Override
    public void onNegative() {
        // No-op
    }
}
