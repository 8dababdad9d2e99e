/*
 * Failure callback for a PhoneAKey login started from the personal center. It logs the failure,
 * then opens the SMS-code login screen only when the activity currently on the app's stack is
 * neither that screen nor the password login screen, so no second login screen is stacked on one
 * already showing.
 */
package app.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;
import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.fragment.MainPersonalCenterFragment;
import com.alsanix.skymonkey.patient.utils.Logger;

public class PhoneAKeyLoginCallback implements LoginUsePhoneAKeyPresenter.FailureCallback {
    public final MainPersonalCenterFragment fragment;

    public PhoneAKeyLoginCallback(MainPersonalCenterFragment mainPersonalCenterFragment) {
        fragment = mainPersonalCenterFragment;
    }

    @Override
    public void onFailure() {
        Logger.logInfo("LoginUsePhoneAKey", "MainPersonalCenterFragment");
        if (!(MyApp.stackInstance().getCurrentActivity() instanceof LoginUseSmsCodeActivity)
            && !(MyApp.stackInstance().getCurrentActivity() instanceof LoginUsePasswordActivity)) {
            Intent intent = new Intent(((BaseFragment) fragment).activity, LoginUseSmsCodeActivity.class);
            fragment.startActivity(intent);
        }
    }
}
