/*
 * Dialog listener tied to a LoginPwdModifyOldCallback. Both handlers are empty, so the stored
 * owner is not used by either button.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LoginDialogListenerI implements DialogHelp.ConfirmListener {
    public final LoginPwdModifyOldCallback owner;

    public LoginDialogListenerI(LoginPwdModifyOldCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
