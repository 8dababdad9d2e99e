/*
 * Confirm-dialog listener created from an IdPhotoSubmitCallback. The positive button takes no
 * action; the negative button calls callNavigateByCertifyLevel with that callback's activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IDPhotoCertificationActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class IDPhotoDialogListener implements DialogHelp.ConfirmListener {

    public final IdPhotoSubmitCallback holder;

    public IDPhotoDialogListener(IdPhotoSubmitCallback idPhotoSubmitCallback) {
        this.holder = idPhotoSubmitCallback;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        IDPhotoCertificationActivity.callNavigateByCertifyLevel(holder.activity);
    }

}
