package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

/**
 * Runnable that opens the forgotten pay password flow once the popup has closed.
 */
public class FocusInputRunnable implements Runnable {
    public final PayPwdRetryListener owner;

    public FocusInputRunnable(PayPwdRetryListener payPwdRetryListener) {
        this.owner = payPwdRetryListener;
    }

    @Override
    public void run() {
        TransPayUiHelperActivity.openForgetPayPassword(this.owner.verifyCallback.activity);
    }
}
