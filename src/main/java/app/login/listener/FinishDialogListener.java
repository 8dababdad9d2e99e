/*
 * Dialog listener owned by a LoginPwdModifyOldCallback. The negative button finishes that owner's
 * activity, and the positive button does nothing.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class FinishDialogListener implements DialogHelp.ConfirmListener {

    public final LoginPwdModifyOldCallback owner;

    public FinishDialogListener(LoginPwdModifyOldCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        owner.activity.finish();
    }
}
