/*
 * Dialog confirm listener whose two callbacks are both empty. The PayPwdSetupCallback it stores is
 * not read by either callback.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoopPayDialogListenerC implements DialogHelp.ConfirmListener {
    public final PayPwdSetupCallback host;

    public NoopPayDialogListenerC(PayPwdSetupCallback host) {
        this.host = host;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
