/*
 * Listener for PayStatusCallback's transaction-failed dialog. Both button handlers are empty, so
 * neither choice triggers further action here.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PayFailDialogListener implements DialogHelp.ConfirmListener {
    public final PayStatusCallback callback;

    public PayFailDialogListener(PayStatusCallback wc) {
        this.callback = wc;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
