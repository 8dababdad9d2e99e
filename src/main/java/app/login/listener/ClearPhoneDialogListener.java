/*
 * Dialog listener for the other-way login screen. Choosing the negative button empties the public
 * phone-number field directly, and the positive button does nothing.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.OtherWayLoginActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ClearPhoneDialogListener implements DialogHelp.ConfirmListener {
    public final OtherWayLoginActivity activity;

    public ClearPhoneDialogListener(OtherWayLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        activity.etInputPhoneNumber.setText("");
    }
}
