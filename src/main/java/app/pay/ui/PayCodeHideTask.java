/*
 * Runnable posted by SBViewListener 100 ms after code entry completes; hides the helper's
 * verification layout and then opens the bank SMS popup.
 */
package app.pay.ui;

import android.view.View;

public class PayCodeHideTask implements Runnable {
    public final SBViewListener parent;

    public PayCodeHideTask(SBViewListener listener) {
        this.parent = listener;
    }

    @Override
    public void run() {
        WalletPayHelper.getVerificationLayout(parent.host).setVisibility(View.INVISIBLE);
        WalletPayHelper.invokeShowBankSmsPopup(parent.host);

    }
}
