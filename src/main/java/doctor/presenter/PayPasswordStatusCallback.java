/*
 * Dismisses the loading HUD on both outcomes. On success it parses the wallet bean and stores its
 * pay-password flag in legacy preferences under user_paypassword_status_boolean_v2. A parse
 * failure, including a null bean, is printed and leaves the stored flag as it was.
 */
package doctor.presenter;

import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.mvp.presenter.LoginSaveBaseInfoPresenter;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class PayPasswordStatusCallback implements NetworkCallback {
    public final LoginSaveBaseInfoPresenter presenter;

    public PayPasswordStatusCallback(LoginSaveBaseInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String result) {
        try {
            // The HUD is dismissed before parsing, so a parse failure still removes it.
            LoadingUtils.dismissLoadingHud();
            Wallet9KHomeDataBean bean = GsonUtil.fromJson2(result, Wallet9KHomeDataBean.class);
            boolean isSetPayPassword = bean.isIsSetPayPassword();
            SharePreferencesFactory.getLegacyPrefs().put("user_paypassword_status_boolean_v2", isSetPayPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
