/*
 * Listener for the dialog shown on error 200124. Both handlers are empty, so neither button runs
 * any code here.
 */
package doctor.presenter;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class KnownDialogListener implements DialogHelp.ConfirmListener {
    public final CreateOrderCallback presenter;

    public KnownDialogListener(CreateOrderCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
