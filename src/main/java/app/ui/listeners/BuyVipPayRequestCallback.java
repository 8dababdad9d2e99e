/*
 * Callback for the wallet-home request on the VIP purchase pay screen. On success it parses the
 * wallet bean and copies the pay-password flag, bank card count and real-name type into the
 * activity. It then stores the flag in legacy preferences and shows or hides the bank layout from
 * the real-name type. On error it only dismisses the loading HUD.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.BuyVipMemberPayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class BuyVipPayRequestCallback implements NetworkCallback {

    public final BuyVipMemberPayActivity holder;

    public BuyVipPayRequestCallback(BuyVipMemberPayActivity buyVipMemberPayActivity) {
        this.holder = buyVipMemberPayActivity;
    }


    @Override
    public void onSuccess(String result) {
        try {
            LoadingUtils.dismissLoadingHud();
            // If the parsed bean is null, the first getter throws and the catch block skips every
            // later update, so preferences and layout visibility stay as they were.
            Wallet9KHomeDataBean bean = GsonUtil.fromJson2(result, Wallet9KHomeDataBean.class);
            BuyVipMemberPayActivity.setPayPasswordSet(holder, bean.isIsSetPayPassword());
            BuyVipMemberPayActivity.setBankCardNum(holder, bean.getBankCardNum());
            BuyVipMemberPayActivity.setRealnameType(holder, bean.getRealnameType());
            // Persists the value just set through setPayPasswordSet, so the stored flag matches the
            // activity.
            SharePreferencesFactory.getLegacyPrefs().put("user_paypassword_status_boolean_v2", BuyVipMemberPayActivity.isPayPasswordSet(holder));
            // A realnameType of -1 hides the bank layout. Any other value, including 0, shows it.
            if (BuyVipMemberPayActivity.getRealnameType(holder) != -1) {
                BuyVipMemberPayActivity.getBankLayout(holder).setVisibility(View.VISIBLE);
            } else {
                BuyVipMemberPayActivity.getBankLayout(holder).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request leaves the activity's earlier pay-password, card and real-name values
     * untouched.
     */
    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }
}
