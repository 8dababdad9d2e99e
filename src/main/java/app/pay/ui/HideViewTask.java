/*
 * Runnable that makes the wallet helper's verification layout invisible, which keeps its layout
 * space, and hides its keyboard layout.
 */
package app.pay.ui;

import android.view.View;

public class HideViewTask implements Runnable {
    public final WalletPayHelper popup;

    public HideViewTask(WalletPayHelper popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        WalletPayHelper.getVerificationLayout(popup).setVisibility(View.INVISIBLE);
        WalletPayHelper.getKeyboardHelper(popup).hideKeyboardLayout();
    }
}
