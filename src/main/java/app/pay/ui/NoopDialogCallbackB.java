/*
 * DialogHelp.ConfirmListener whose positive and negative callbacks do nothing; it only keeps its
 * WalletPayHelper.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoopDialogCallbackB implements DialogHelp.ConfirmListener {
    public final WalletPayHelper host;
    public NoopDialogCallbackB(WalletPayHelper host) {
        this.host = host;
    }
    @Override public void onPositive() {}
    @Override public void onNegative() {}
}
