/*
 * Confirm-dialog listener for the fee payment screen; onPositive and onNegative are both empty, so
 * this listener only keeps a reference to the activity it was created for.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.AgencyFeePayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AgencyFeePayDialogListener implements DialogHelp.ConfirmListener {
    public final AgencyFeePayActivity activity;

    public AgencyFeePayDialogListener(AgencyFeePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // do nothing
    }

    @Override
    public void onNegative() {
        // do nothing
    }
}
