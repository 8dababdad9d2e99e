package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Dialog listener for the too-frequent-request dialog shown by {@link VerifyPhoneCallback};
 * both buttons do nothing.
 */
public class VerifyPhoneDialogListener2 implements DialogHelp.ConfirmListener {

    /**
     * Neither button reads the owner; both callbacks leave all state untouched.
     */
    public final VerifyPhoneCallback owner;

    public VerifyPhoneDialogListener2(VerifyPhoneCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        // no-op
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
