/*
 * Listener that does nothing for either dialog button, keeping only the WalletPayHelper passed to
 * its constructor.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoopDialogCallbackC implements DialogHelp.ConfirmListener {
    public final WalletPayHelper host;
    public NoopDialogCallbackC(WalletPayHelper host) {
        this.host = host;
    }
    @Override public void onPositive() {}
    @Override public void onNegative() {}
}
