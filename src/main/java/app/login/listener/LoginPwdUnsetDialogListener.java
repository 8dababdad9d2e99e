/*
 * Listener for the no-password dialog shown by LoginUsePasswordCallback; both handlers are empty,
 * so neither button triggers any action here.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LoginPwdUnsetDialogListener implements DialogHelp.ConfirmListener {

    public final LoginUsePasswordCallback callback;

    public LoginPwdUnsetDialogListener(LoginUsePasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }

}
