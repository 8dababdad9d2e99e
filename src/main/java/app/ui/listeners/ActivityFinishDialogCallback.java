/*
 * Confirm-dialog listener that finishes the activity held by the given IdentityNameCheckCallback
 * when the negative button fires; the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ActivityFinishDialogCallback implements DialogHelp.ConfirmListener {

    public final IdentityNameCheckCallback holder;

    public ActivityFinishDialogCallback(IdentityNameCheckCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        holder.activity.finish();
    }
}
