/*
 * Confirm-dialog listener for TransPayUiHelperActivity: choosing negative finishes the activity;
 * choosing positive has no effect, so the activity stays open.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class TransPayCloseCallbackBd implements DialogHelp.ConfirmListener {
    public final TransPayUiHelperActivity activity;

    public TransPayCloseCallbackBd(TransPayUiHelperActivity activity) {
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
