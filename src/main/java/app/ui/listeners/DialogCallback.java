/*
 * Confirm listener that holds a BigHeaderPhotoPermissionCallback target; neither the positive nor
 * the negative handler runs any code, and the target is never read.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class DialogCallback implements DialogHelp.ConfirmListener {
    public final BigHeaderPhotoPermissionCallback target;

    public DialogCallback(BigHeaderPhotoPermissionCallback target) {
        this.target = target;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
