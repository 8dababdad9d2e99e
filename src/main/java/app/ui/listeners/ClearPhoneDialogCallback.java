/*
 * Confirm-dialog callback for the phone input screen of the login password recovery flow: the
 * negative choice empties the phone field, and the positive choice does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfInputPhoneActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ClearPhoneDialogCallback implements DialogHelp.ConfirmListener {

    public final GetBackLoginPwdOfInputPhoneActivity activity;

    public ClearPhoneDialogCallback(GetBackLoginPwdOfInputPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        GetBackLoginPwdOfInputPhoneActivity.getPhoneEdit(activity).setText("");
    }

    @Override
    public void onPositive() {

    }
}
