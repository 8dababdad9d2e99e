package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

/**
 * Posted with a delay from PayStatusCallback to show the SMS code panel for orderPaySn.
 */
public class ShowPayResultTask implements Runnable {
    public final PayStatusCallback callback;
    public final String orderPaySn;

    public ShowPayResultTask(PayStatusCallback wc, String s) {
        this.callback = wc;
        this.orderPaySn = s;
    }

    @Override
    public void run() {
        TransPayUiHelperActivity.showSmsCodeDialog(callback.activity, orderPaySn);
    }
}
