/*
 * DialogHelp confirm listener tied to a WalletPayHelper; both onPositive and onNegative return
 * without doing anything.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PayDialogListenerB implements DialogHelp.ConfirmListener {
    public final WalletPayHelper wrapper;
    public PayDialogListenerB(WalletPayHelper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
