/*
 * Listener for the dialog that OtherWayLoginCallback shows on error code 410002; both handlers are
 * empty, so neither button triggers any action here.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class OldPwdTooFastDialogListener implements DialogHelp.ConfirmListener {
    public final OtherWayLoginCallback callback;

    public OldPwdTooFastDialogListener(OtherWayLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }

}
