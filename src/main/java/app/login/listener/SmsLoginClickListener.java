/*
 * Switches from the one-key login page to SMS code login: it starts the SMS code activity, closes
 * the SDK login page and hides its loading indicator, and finishes a password login activity found
 * on top of the stack.
 */
package app.login.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;
import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;

public class SmsLoginClickListener implements View.OnClickListener {

    public final PhoneAKeyViewDelegate viewDelegate;

    public SmsLoginClickListener(PhoneAKeyViewDelegate viewDelegate) {
        this.viewDelegate = viewDelegate;
    }

    @Override
    public void onClick(View v) {
        LoginUseSmsCodeActivity.launch(viewDelegate.context);
        LoginUsePhoneAKeyPresenter.getVerifyHelper(viewDelegate.presenter).quitLoginPage();
        LoginUsePhoneAKeyPresenter.getVerifyHelper(viewDelegate.presenter).hideLoginLoading();
        // The mirror of PasswordLoginClickListener, so switching from password login to SMS login
        // does not leave the password screen behind when it was on top.
        if (MyApp.stackInstance().getCurrentActivity() instanceof LoginUsePasswordActivity) {
            MyApp.stackInstance().getCurrentActivity().finish();    //销毁密码登录页
        }
    }
}
