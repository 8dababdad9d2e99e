/*
 * Confirm-dialog callback whose positive and negative choices both do nothing, so showing the
 * dialog only informs the user. It holds its owning PaymentPasswordSettingCallback but makes no
 * calls into it.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Dialog helper callback for PaymentPasswordSettingCallback
 *
 */
public class DialogHelperCallback implements DialogHelp.ConfirmListener {
    public final PaymentPasswordSettingCallback owner;

    public DialogHelperCallback(PaymentPasswordSettingCallback owner) {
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
