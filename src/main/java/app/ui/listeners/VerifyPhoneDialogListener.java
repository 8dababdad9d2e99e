/*
 * Handles the verify-phone dialog's negative button by closing activities from the top of the
 * stack, with the count chosen by the certify level. Level "2" closes 3, "3" closes 4 and "4"
 * closes 5. Any other level closes nothing, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.VerifyYourPhoneInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class VerifyPhoneDialogListener implements DialogHelp.ConfirmListener {
    public final VerifyYourPhoneInAuthNameActivity activity;

    public VerifyPhoneDialogListener(VerifyYourPhoneInAuthNameActivity activity) { this.activity = activity; }

    @Override public void onPositive() { }
    @Override public void onNegative() {
        // A null level makes the string switch throw NullPointerException. The catch only logs it,
        // so nothing closes.
        try {
            switch (VerifyYourPhoneInAuthNameActivity.getCertifyLevel(activity)) {
                case "2":
                    ActivityStackManager.getInstance().finishActivitiesFromTop(3, true);
                    break;
                case "3":
                    ActivityStackManager.getInstance().finishActivitiesFromTop(4, true);
                    break;
                case "4":
                    ActivityStackManager.getInstance().finishActivitiesFromTop(5, true);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
