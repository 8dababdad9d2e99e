/*
 * Confirm-dialog listener for the member-conflict screen. Its negative choice asks the screen to
 * send its SMS through sendSmsFor, and the positive choice has no effect.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.HomeMemberConflitActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class HomeMemberConflictListener implements DialogHelp.ConfirmListener {
    public final HomeMemberConflitActivity activity;

    public HomeMemberConflictListener(HomeMemberConflitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        HomeMemberConflitActivity.sendSmsFor(activity);
    }
}
