package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.UsePayPasswordSafetyCheckActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * {@link DialogHelp.ConfirmListener} shown from {@link BindBankCardCallback}: the positive button
 * resets the password input, the negative one starts the forgotten password flow of
 * {@link UsePayPasswordSafetyCheckActivity}.
 */
public class PayPasswordSafetyDialogListener implements DialogHelp.ConfirmListener {

    public final BindBankCardCallback owner;

    public PayPasswordSafetyDialogListener(BindBankCardCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        // The activity is reached through owner.host. Positive clears the password input for
        // another try; negative starts the forgotten password flow.
        UsePayPasswordSafetyCheckActivity.getPasswordInput(owner.host.activity).clearPassword();
    }

    @Override
    public void onNegative() {
        UsePayPasswordSafetyCheckActivity.triggerForgotPassword(owner.host.activity);
    }
}
