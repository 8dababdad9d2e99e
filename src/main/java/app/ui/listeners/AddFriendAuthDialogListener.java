/*
 * Confirm-dialog listener for the add-friend SMS authorisation screen. The positive button does
 * nothing. The negative button reads the activity's upgrade certify level and closes a
 * level-dependent number of activities from the top of the stack through ActivityStackManager.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.AddFriendSmsAuthoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AddFriendAuthDialogListener implements DialogHelp.ConfirmListener {
    public final AddFriendSmsAuthoActivity activity;
    public AddFriendAuthDialogListener(AddFriendSmsAuthoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        try{
            // The certify level decides how many activities are closed from the top of the stack
            switch (AddFriendSmsAuthoActivity.getUpgradeCertifyLevel(activity)){
                case "2":
                    // Level "2" closes 3 activities, "3" closes 4 and "4" closes 5, so each level
                    // closes one more than its own number. Any other value matches no case and
                    // closes none.
                    ActivityStackManager.getInstance().finishActivitiesFromTop(3,true);
                    break;
                case "3":
                    ActivityStackManager.getInstance().finishActivitiesFromTop(4,true);
                    break;
                case "4":
                    ActivityStackManager.getInstance().finishActivitiesFromTop(5,true);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
