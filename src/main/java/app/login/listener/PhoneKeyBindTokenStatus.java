/*
 * BindTokenStatus for the one-key phone login presenter. It answers the constant false regardless
 * of the presenter's state.
 */
package app.login.listener;

import app.callbacks.BindTokenStatus;
import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;

/**
 * {@link app.callbacks.BindTokenStatus}
 */
public class PhoneKeyBindTokenStatus implements BindTokenStatus {

    public final LoginUsePhoneAKeyPresenter presenter;

    public PhoneKeyBindTokenStatus(LoginUsePhoneAKeyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
