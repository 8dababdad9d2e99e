/*
 * Confirm-dialog listener for the pay-password confirmation activity. The positive button does
 * nothing. The negative button asks the app's activity stack to finishActivitiesFromTop with 2 and
 * true, acting on the stack rather than on the held activity directly.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ModifyPayPwdDialogListener implements DialogHelp.ConfirmListener {

    public final SetUpOfModifyPayPwdInputNewConfirmActivity holder;

    public ModifyPayPwdDialogListener(SetUpOfModifyPayPwdInputNewConfirmActivity setUpOfModifyPayPwdInputNewConfirmActivity) {
        this.holder = setUpOfModifyPayPwdInputNewConfirmActivity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        MyApp.stackInstance().finishActivitiesFromTop(2, true);
    }
}
