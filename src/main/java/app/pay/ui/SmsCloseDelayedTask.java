/*
 * Runnable that, when run, looks up the keyboard helper of the held payment activity and hides its
 * keyboard layout. It keeps the activity reachable for as long as the task itself is referenced.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

/**
 * Posted when the SMS countdown of the card payment is stopped: closes the in-app keyboard that
 * was opened for the SMS code.
 */
public class SmsCloseDelayedTask implements Runnable {
    public final TransPayUiHelperActivity activity;

    public SmsCloseDelayedTask(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TransPayUiHelperActivity.getKeyboardHelper(activity).hideKeyboardLayout();
    }
}
