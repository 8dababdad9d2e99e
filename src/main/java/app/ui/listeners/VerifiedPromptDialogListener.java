/*
 * Dialog listener for VerifiedUserInfoPromptV2Activity. The negative choice calls
 * finishActivitiesFromTop(2, true) on the shared ActivityStackManager instance, and the positive
 * choice does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.VerifiedUserInfoPromptV2Activity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class VerifiedPromptDialogListener implements DialogHelp.ConfirmListener {
    public final VerifiedUserInfoPromptV2Activity activity;

    public VerifiedPromptDialogListener(VerifiedUserInfoPromptV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        ActivityStackManager.getInstance().finishActivitiesFromTop(2, true);
    }

    @Override
    public void onPositive() {
    }
}
