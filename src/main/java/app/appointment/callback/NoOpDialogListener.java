/*
 * Dialog listener that takes no action on either button; PayPasswordCallback passes it so its
 * notice dialog has no follow-up action.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoOpDialogListener implements DialogHelp.ConfirmListener {
    private final PayPasswordCallback parent;

    public NoOpDialogListener(PayPasswordCallback parent) { this.parent = parent; }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() {}
}
