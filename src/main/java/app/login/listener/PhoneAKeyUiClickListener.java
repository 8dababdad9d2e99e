/*
 * Forwards every click event reported by the verification SDK's authorization page to the
 * presenter's handleErrorCode with the event code, reaching the presenter through the token
 * listener that registered it; the context and JSON payload are not used.
 */
package app.login.listener;

import android.content.Context;

import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;

public class PhoneAKeyUiClickListener implements UMAuthUIControlClickListener {

    public final PhoneAKeyTokenListener tokenListener;

    public PhoneAKeyUiClickListener(PhoneAKeyTokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    @Override
    public void onClick(String code, Context context, String jsonString) {
        LoginUsePhoneAKeyPresenter.handleErrorCode(tokenListener.presenter, code);
    }
}
