/*
 * Confirm listener for a TransPayUiHelperActivity dialog: onPositive does nothing, and onNegative
 * finishes the held activity so that its screen closes.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class TransPayFinishDialogListener implements DialogHelp.ConfirmListener {
    public final TransPayUiHelperActivity activity;

    public TransPayFinishDialogListener(TransPayUiHelperActivity activity) {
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
