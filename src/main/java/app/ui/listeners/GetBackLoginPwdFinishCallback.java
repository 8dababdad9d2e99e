/*
 * Confirm-dialog listener whose positive button finishes the set-new-password activity. The
 * negative button does nothing and leaves the screen open, the reverse of the clear callback.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdSetNewActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class GetBackLoginPwdFinishCallback implements DialogHelp.ConfirmListener {

    public final GetBackLoginPwdSetNewActivity activity;

    public GetBackLoginPwdFinishCallback(GetBackLoginPwdSetNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.finish();
    }

    @Override
    public void onNegative() {

    }
}
