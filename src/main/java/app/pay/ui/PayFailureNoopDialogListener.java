/*
 * Listener for the failure message dialog that PayProcessCallback.onError shows; both of its
 * callbacks are empty.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PayFailureNoopDialogListener implements DialogHelp.ConfirmListener {
    public final PayProcessCallback owner;

    public PayFailureNoopDialogListener(PayProcessCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
