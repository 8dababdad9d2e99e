/*
 * Network callback for the SMS-code screen. It reads from the wallet reply whether a pay password
 * is set and records that flag in the legacy preferences. The loading indicator is dismissed on
 * both success and error.
 */
package app.login.listener;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class PayPasswordStatusCallback implements NetworkCallback {

    public final LoginInputSmsCodeActivity activity;

    public PayPasswordStatusCallback(LoginInputSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String json) {
        try {
            LoadingUtils.dismissLoadingHud();
            // If parsing throws or yields null, the exception is swallowed below. The put is then
            // never reached, so the stored flag keeps its previous value.
            Wallet9KHomeDataBean wallet9KHomeDataBean = GsonUtil.fromJson2(json, Wallet9KHomeDataBean.class);
            boolean isSetPayPassword = wallet9KHomeDataBean.isIsSetPayPassword();
            // Stored as a boxed Boolean under this exact key string, so readers must use the same
            // key.
            SharePreferencesFactory.getLegacyPrefs().put("user_paypassword_status_boolean_v2", Boolean.valueOf(isSetPayPassword));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
