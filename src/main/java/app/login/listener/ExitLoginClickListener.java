/*
 * Handles the cancel button on the one-key phone login page: it returns the app's activity stack
 * to the main activity, then closes the verification SDK's login page and hides its loading
 * indicator through the presenter's verify helper.
 */
package app.login.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;

public class ExitLoginClickListener implements View.OnClickListener {

    public final PhoneAKeyViewDelegate viewDelegate;

    public ExitLoginClickListener(PhoneAKeyViewDelegate viewDelegate) {
        this.viewDelegate = viewDelegate;
    }

    @Override
    public void onClick(View v) {
        MyApp.stackInstance().backToMainActivity();
        LoginUsePhoneAKeyPresenter.getVerifyHelper(viewDelegate.presenter).quitLoginPage();
        LoginUsePhoneAKeyPresenter.getVerifyHelper(viewDelegate.presenter).hideLoginLoading();
    }
}
