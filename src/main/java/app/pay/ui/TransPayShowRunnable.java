package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

/**
 * Shows the bank SMS dialog of the owning pay activity.
 */
public class TransPayShowRunnable implements Runnable {

    public final PayStatusCallback3 host;

    public TransPayShowRunnable(PayStatusCallback3 host) {
        this.host = host;
    }

    @Override
    public void run() {
        TransPayUiHelperActivity.showBankSmsDialog(host.payOwner.activity);
    }
}
