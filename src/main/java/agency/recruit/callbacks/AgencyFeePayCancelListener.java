/*
 * Confirm-dialog listener for the fee payment screen; both onPositive and onNegative are empty, so
 * neither dialog button does anything beyond what the dialog itself does.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.AgencyFeePayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AgencyFeePayCancelListener implements DialogHelp.ConfirmListener {
    public final AgencyFeePayActivity activity;

    public AgencyFeePayCancelListener(AgencyFeePayActivity activity) {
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
