/*
 * Confirm-dialog listener for the agency home page whose positive and negative callbacks both do
 * nothing. A button press therefore has only the effect DialogHelp itself gives it.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class EmptyDialogListener implements DialogHelp.ConfirmListener {
    public final AgencyHomePageActivity activity;

    public EmptyDialogListener(AgencyHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
