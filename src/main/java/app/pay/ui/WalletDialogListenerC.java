/*
 * ConfirmListener for a DialogHelp dialog that holds a WalletPayHelper in a public final field,
 * with positive and negative callbacks.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class WalletDialogListenerC implements DialogHelp.ConfirmListener {

    public final WalletPayHelper walletHost;

    public WalletDialogListenerC(WalletPayHelper walletHost) {
        this.walletHost = walletHost;
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onPositive() {

    }
}
