/*
 * Runnable that lets the presenter's callVerifyToken be scheduled as a task, for example on a
 * Handler.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;

public class PhoneKeyLoginRunnable implements Runnable {

    public final LoginUsePhoneAKeyPresenter presenter;

    public PhoneKeyLoginRunnable(LoginUsePhoneAKeyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.callVerifyToken();
    }
}
