/*
 * Starts WeChat login from the one-key login page through the presenter, then closes the SDK login
 * page and hides its loading indicator; unlike the SMS and password buttons it finishes no
 * activity on the stack.
 */
package app.login.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;

public class WeChatLoginClickListener implements View.OnClickListener {

    public final PhoneAKeyViewDelegate viewDelegate;

    public WeChatLoginClickListener(PhoneAKeyViewDelegate viewDelegate) {
        this.viewDelegate = viewDelegate;
    }

    @Override
    public void onClick(View v) {
        LoginUsePhoneAKeyPresenter.triggerWeChatLogin(viewDelegate.presenter);
        LoginUsePhoneAKeyPresenter.getVerifyHelper(viewDelegate.presenter).quitLoginPage();
        LoginUsePhoneAKeyPresenter.getVerifyHelper(viewDelegate.presenter).hideLoginLoading();
    }
}
