/*
 * Supplies a BindTokenStatus whose status check always returns true; the presenter passed in is
 * kept in a public field but is never read here.
 */
package app.login.listener;

import app.callbacks.BindTokenStatus;

import com.alsanix.skymonkey.patient.login.LoginSaveBaseInfoPresenterV2;

public class LoginBindTokenChecker implements BindTokenStatus {
    public final LoginSaveBaseInfoPresenterV2 presenter;

    public LoginBindTokenChecker(LoginSaveBaseInfoPresenterV2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
