/*
 * Dialog listener whose negative button finishes the payForm screen held by its
 * AppointFormPayInfoCallback host; the positive button does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class FinishHostDialogListener implements DialogHelp.ConfirmListener {
    private final AppointFormPayInfoCallback host;

    public FinishHostDialogListener(AppointFormPayInfoCallback host) { this.host = host; }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() { host.payForm.finish(); }
}
