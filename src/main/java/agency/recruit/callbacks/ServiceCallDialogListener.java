/*
 * Confirm-dialog listener on the agent-level screen. Its negative choice starts the customer
 * service call flow through ServicePhoneHelper, and its positive choice does nothing.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.microagent.SelectAgentLevelActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ServiceCallDialogListener implements DialogHelp.ConfirmListener {
    public final SelectAgentLevelActivity activity;

    public ServiceCallDialogListener(SelectAgentLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // newInstance is called on each press, and start receives the activity as its context.
        ServicePhoneHelper.newInstance().start(activity);
    }
}
