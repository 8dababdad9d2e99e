/*
 * Handles the reply to the recharge page's home-data request for AccountRechargeV2Activity. On
 * success it parses the JSON into a Wallet9KHomeDataBean and copies the pay-password flag,
 * bank-card count, real-name type and recharge-activity list into the activity through its static
 * accessors. It then builds the list adapter and attaches it. Item clicks and a delayed
 * RechargeRecommendRunnable each receive this callback so they can reach the activity. The loading
 * HUD is dismissed on both success and error.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.RechargeActiveListAdapter;
import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import app.net.NetworkCallback;

public class AccountRechargeCallback2 implements NetworkCallback {
    public final AccountRechargeV2Activity activity;

    public AccountRechargeCallback2(AccountRechargeV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        try {
            // Dismissed before parsing, so the HUD closes even if a later step throws.
            LoadingUtils.dismissLoadingHud();
            Wallet9KHomeDataBean accountReChargeBean = GsonUtil.fromJson2(msg, Wallet9KHomeDataBean.class);
            AccountRechargeV2Activity.setHasUnionCode(activity, accountReChargeBean.isIsSetPayPassword());
            AccountRechargeV2Activity.setBankCardCount(activity, accountReChargeBean.getBankCardNum());
            AccountRechargeV2Activity.setRechargeAmountIndex(activity, accountReChargeBean.getRealnameType());
            // The stored value is read back from the activity rather than from the bean, so
            // preferences hold whatever the activity kept.
            SharePreferencesFactory.getLegacyPrefs().put("user_paypassword_status_boolean_v2", AccountRechargeV2Activity.getHasUnionCode(activity));
            AccountRechargeV2Activity.setActivityList(activity, accountReChargeBean.getRechargeActivityList());

            // The adapter is created and stored before it is attached and before its click
            // listener is set below.
            AccountRechargeV2Activity.setActivityListAdapter(activity, new RechargeActiveListAdapter(R.layout.item_recharge_active, AccountRechargeV2Activity.getActivityList(activity)));
            AccountRechargeV2Activity.getRecyclerView(activity).setAdapter(AccountRechargeV2Activity.getActivityListAdapter(activity));
            AccountRechargeV2Activity.getActivityListAdapter(activity).setOnItemClickListener(new RechargeItemClickListener(this));
            // Runs 400 ms later on the activity's handler, after the adapter is already attached
            // to the RecyclerView.
            AccountRechargeV2Activity.getHandler(activity).postDelayed(new RechargeRecommendRunnable(this), 400);

        } catch (Exception e) {
            // Any exception, such as a parse failure or a null bean, is only printed, and the
            // steps after the failing one are skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }
}
