package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

/**
 * Posted task that shows the activity's bank SMS dialog again.
 */
public class RefreshPayTask implements Runnable {
    @Override
    public void run() {
        TransPayUiHelperActivity.showBankSmsDialog(activity);
    }

    public final TransPayUiHelperActivity activity;

    public RefreshPayTask(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }
}
