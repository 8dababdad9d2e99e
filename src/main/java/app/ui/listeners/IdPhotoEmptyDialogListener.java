/*
 * Confirmation listener for the ID-photo certification screen. Both the positive and negative
 * handlers are empty, so the dialog's buttons trigger no follow-up action from it.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IDPhotoCertificationActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class IdPhotoEmptyDialogListener implements DialogHelp.ConfirmListener {

    public final IDPhotoCertificationActivity activity;

    public IdPhotoEmptyDialogListener(IDPhotoCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
