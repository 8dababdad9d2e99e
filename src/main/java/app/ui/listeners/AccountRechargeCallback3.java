/*
 * Applies the wallet home reply to the recharge screen. On success it hides the loading HUD,
 * parses the body into a wallet bean, and copies the pay-password flag, bank card count and
 * real-name type into the activity, then saves that flag to legacy preferences. On error it only
 * hides the HUD.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class AccountRechargeCallback3 implements NetworkCallback {
    public final AccountRechargeV2Activity activity;

    public AccountRechargeCallback3(AccountRechargeV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String data) {
        try {
            LoadingUtils.dismissLoadingHud();
            Wallet9KHomeDataBean bean = GsonUtil.fromJson2(data, Wallet9KHomeDataBean.class);
            AccountRechargeV2Activity.setHasUnionCode(activity, bean.isIsSetPayPassword());
            AccountRechargeV2Activity.setBankCardCount(activity, bean.getBankCardNum());
            AccountRechargeV2Activity.setRechargeAmountIndex(activity, bean.getRealnameType());

            // The saved flag is read back from the activity after the setter above, so preferences
            // hold the same value the activity now holds.
            SharePreferencesFactory.getLegacyPrefs().put("user_paypassword_status_boolean_v2", AccountRechargeV2Activity.getHasUnionCode(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
