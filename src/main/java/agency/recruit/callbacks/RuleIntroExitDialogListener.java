/*
 * Confirm-dialog listener for the rule introduction page where only the negative button acts:
 * onNegative finishes the activity and closes the page, while onPositive leaves it open.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.RuleIntroductionPageActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class RuleIntroExitDialogListener implements DialogHelp.ConfirmListener {
    public final RuleIntroductionPageActivity activity;

    public RuleIntroExitDialogListener(RuleIntroductionPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // do nothing
    }

    @Override
    public void onNegative() {
        activity.finish();
    }
}
