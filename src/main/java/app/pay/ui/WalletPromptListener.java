/*
 * Confirm listener that keeps a reference to a WalletPayHelper; both button handlers are empty and
 * trigger nothing further.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class WalletPromptListener implements DialogHelp.ConfirmListener {
    public final WalletPayHelper popup;

    public WalletPromptListener(WalletPayHelper wb1) {
        popup = wb1;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {

    }
}
