/*
 * Confirm-dialog listener held by a VideoPackageWxPayCallback; both button handlers have empty
 * bodies, so neither choice runs any code here.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ConflictDialogListener implements DialogHelp.ConfirmListener {
    public final VideoPackageWxPayCallback parent;

    public ConflictDialogListener(VideoPackageWxPayCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
