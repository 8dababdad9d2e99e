/*
 * Shows the pay info amount on the activity's amount view, then requests the payment detail and
 * logs the current time.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class CurrentAmountRunnable implements Runnable {
    public final TransPayUiHelperActivity activity;

    public CurrentAmountRunnable(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Concatenating with an empty string turns the amount into its string form for setText.
        TransPayUiHelperActivity.getAmountView(activity).setText("" + TransPayUiHelperActivity.getPayInfo(activity).getAmount());
        // The payment detail is requested only after the amount is shown.
        TransPayUiHelperActivity.fetchPaymentDetail(activity);
        Logger.logInfo("VideoPackageServicePay.CurrentTime-9:", "" + System.currentTimeMillis());//当前时间
    }
}
