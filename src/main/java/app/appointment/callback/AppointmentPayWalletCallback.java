/*
 * Applies the wallet home data to the pay screen. It dismisses the loading HUD, parses the
 * response, stores the bank card count as the pay-method status, saves the pay-password flag to
 * shared preferences, and shows the recommended recharge offer. It then updates the balance text
 * and the auth status. All steps run in one try block, so an exception stops the remaining steps
 * and is only printed.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentPayActivity;
import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;
import app.net.NetworkCallback;

public class AppointmentPayWalletCallback implements NetworkCallback {

    public final AppointmentPayActivity activity;

    public AppointmentPayWalletCallback(AppointmentPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String response) {
        try {
            LoadingUtils.dismissLoadingHud();
            Wallet9KHomeDataBean bean = GsonUtil.fromJson2(response, Wallet9KHomeDataBean.class);
            boolean freePayment = bean.isIsSetPayPassword();

            AppointmentPayActivity.setPayMethodStatus(activity, bean.getBankCardNum());
            Logger.logInfo("AppointmentPayActivity", "bankCardNum:" + AppointmentPayActivity.getPayMethodStatus(activity));
            // The flag is saved under user_paypassword_status_boolean_v2 in the legacy preferences
            // store, boxed as a Boolean.
            SharePreferencesFactory.getLegacyPrefs().put("user_paypassword_status_boolean_v2", Boolean.valueOf(freePayment));
            List<Wallet9KHomeDataBean.RechargeActivityListBean> rechargeActivityList = bean.getRechargeActivityList();
            // Each recommended entry overwrites the stored recharge and reward amounts and the
            // offer text, so with several the last one wins. With none, the offer text is left as
            // it was.
            for (int i = 0; i < rechargeActivityList.size(); i++) {
                boolean recommend = bean.getRechargeActivityList().get(i).isIsRecommend();
                if (recommend) {
                    AppointmentPayActivity.setWalletOrderNo(activity, String.valueOf(rechargeActivityList.get(i).getRechargeAmount()));
                    AppointmentPayActivity.setPayCode(activity, String.valueOf(rechargeActivityList.get(i).getRewardAmount()));

                    AppointmentPayActivity.getGoodInfoText(activity).setText("充值" + AppointmentPayActivity.getWalletOrderNo(activity) + "就送" + AppointmentPayActivity.getPayCode(activity));

                }
            }
            AppointmentPayActivity.setBalance(activity, bean.getBalance());
            AppointmentPayActivity.callUpdateBalanceText(activity);

            // The bind-card dialog callback checks this value against -1 to choose between
            // identity verification and adding a card.
            AppointmentPayActivity.setAuthStatus(activity, bean.getRealnameType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
