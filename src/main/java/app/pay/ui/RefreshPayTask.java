package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

/**
 * Posted task that shows the activity's loading dialog again.
 */
public class RefreshPayTask implements Runnable {
    @Override
    public void run() {
        TransPayUiHelperActivity.showLoading(activity);
    }

    public final TransPayUiHelperActivity activity;

    public RefreshPayTask(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }
}
