/*
 * Confirm listener for an IdentityInfoCheckCallback. The negative choice finishes the host's
 * activity and the positive choice does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class FinishActivityDialogCallback2 implements DialogHelp.ConfirmListener {
    public final IdentityInfoCheckCallback host;

    public FinishActivityDialogCallback2(IdentityInfoCheckCallback host) {
        this.host = host;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // Reaches the activity through the IdentityInfoCheckCallback passed to the constructor.
        host.activity.finish();
    }
}
