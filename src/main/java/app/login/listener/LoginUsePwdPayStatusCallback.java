/*
 * Handles the wallet data reply by caching whether a pay password is set under
 * "user_paypassword_status_boolean_v2". The loading hud is dismissed on both outcomes.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class LoginUsePwdPayStatusCallback implements NetworkCallback {
    public final LoginUsePwdActivity activity;

    public LoginUsePwdPayStatusCallback(LoginUsePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            LoadingUtils.dismissLoadingHud();
            Wallet9KHomeDataBean bean = GsonUtil.fromJson2(response,
                    Wallet9KHomeDataBean.class);
            // A null bean throws here and is caught, so nothing is stored and the earlier cached
            // value remains.
            boolean isSetPayPassword = bean.isIsSetPayPassword();
            SharePreferencesFactory.getLegacyPrefs().put("user_paypassword_status_boolean_v2", isSetPayPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception error) {
        // A failed request only dismisses the hud, leaving the cached status untouched.
        LoadingUtils.dismissLoadingHud();
    }

}
