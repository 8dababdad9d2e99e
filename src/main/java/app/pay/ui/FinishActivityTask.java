/*
 * Runnable that opens the forget-pay-password screen for the verify callback's activity.
 * PayLimitDialogListener.onNegative posts it 400 ms after dismissing the password popup.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class FinishActivityTask implements Runnable {
    public final PayLimitDialogListener listener;

    public FinishActivityTask(PayLimitDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        TransPayUiHelperActivity.openForgetPayPassword(listener.verifyCallback.activity);
    }
}
