package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

/**
 * Runnable that moves focus to the bank card tail number field.
 */
public class FocusInputRunnable implements Runnable {
    public final PayPwdRetryListener owner;

    public FocusInputRunnable(PayPwdRetryListener payPwdRetryListener) {
        this.owner = payPwdRetryListener;
    }

    @Override
    public void run() {
        TransPayUiHelperActivity.focusInput(this.owner.verifyCallback.bankCardTailNumberView);
    }
}
