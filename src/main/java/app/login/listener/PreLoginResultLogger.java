/*
 * Pre-login listener for the Umeng verification SDK that only writes logs under the Login tag.
 * Success logs the token string, and failure logs both arguments. Neither outcome changes the
 * presenter.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.umeng.umverify.listener.UMPreLoginResultListener;

/**
 * {@code UMPreLoginResultListener}
 */
public class PreLoginResultLogger implements UMPreLoginResultListener {

    public final LoginUsePhoneAKeyPresenter presenter;

    public PreLoginResultLogger(LoginUsePhoneAKeyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTokenSuccess(String s) {
        Logger.logInfo("Login", "UMPreLoginResultListener - onTokenSuccess " + s);
    }

    @Override
    public void onTokenFailed(String s, String s1) {
        // Both values are concatenated as they are, so a null argument appears as the text null.
        Logger.logInfo("Login", "UMPreLoginResultListener - onTokenSuccess "
                + "s " + s + "  : s1 " + s1);
    }
}
