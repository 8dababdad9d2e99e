/*
 * ConfirmListener with empty onPositive and onNegative, storing the WalletPayHelper it was created
 * with.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoopDialogCallbackD implements DialogHelp.ConfirmListener {
    public final WalletPayHelper host;
    public NoopDialogCallbackD(WalletPayHelper host) {
        this.host = host;
    }
    @Override public void onPositive() {}
    @Override public void onNegative() {}
}
