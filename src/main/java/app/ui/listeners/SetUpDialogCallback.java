/*
 * Dialog listener on the settings screen: the positive button logs the user out through the
 * activity's performLogout, and the negative button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SetUpDialogCallback implements DialogHelp.ConfirmListener {
    private final SetUpActivity activity;

    public SetUpDialogCallback(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        SetUpActivity.performLogout(activity);
    }

    @Override
    public void onNegative() {
    }
}
