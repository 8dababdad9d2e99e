/*
 * Confirm-dialog listener for TransPayUiHelperActivity: selecting negative finishes the activity,
 * while selecting positive leaves everything unchanged and the activity open.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class TransPayCloseCallbackFd implements DialogHelp.ConfirmListener {
    public final TransPayUiHelperActivity activity;

    public TransPayCloseCallbackFd(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        activity.finish();
    }
}
