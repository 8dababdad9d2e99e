/*
 * Confirm-dialog listener that ignores both buttons and only holds the WalletPayHelper it was
 * built with.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoopDialogCallbackA implements DialogHelp.ConfirmListener {
    public final WalletPayHelper host;
    public NoopDialogCallbackA(WalletPayHelper host) {
        this.host = host;
    }
    @Override public void onPositive() {}
    @Override public void onNegative() {}
}
