/*
 * Confirm-dialog listener for the rule introduction page; onPositive and onNegative are both
 * empty, so it holds the activity but takes no action for either button.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.RuleIntroductionPageActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class RuleIntroDialogListener implements DialogHelp.ConfirmListener {
    public final RuleIntroductionPageActivity activity;

    public RuleIntroDialogListener(RuleIntroductionPageActivity activity) {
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
