/*
 * Dialog listener for the appointment form flow: the negative button opens the appointment form
 * list and then closes screens from the top of the activity stack.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AppointFormDialogCallback implements DialogHelp.ConfirmListener {
    private final ActivityHolder owner;

    public AppointFormDialogCallback(ActivityHolder activity) { this.owner = activity; }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        AppointFormListActivity.start(owner.activity);
        // The list is started before the stack is trimmed, so the held activity is still available
        // as the launch context.
        MyApp.activityStackManager.finishActivitiesFromTop(3, true);
    }
}
