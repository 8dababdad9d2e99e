/*
 * Opens the recharge detail screen and then closes the recharge screen it was built for. The
 * detail screen receives the value from getPayPwdCode under RECHARGE_ORDER_NO and the value from
 * getFromWhere under RECHARGE_DETAIL_TAG.
 */
package app.patient.feature.core.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2DetailActivity;

/**
 * Runs after the WeChat pay result arrives: opens the recharge detail for the bill number that
 * WeChatPayCallback stored, with the page's origin tag, and closes the recharge page.
 */
public class RechargeConfirmRunnable implements Runnable {
    public final AccountRechargeV2Activity activity;

    public RechargeConfirmRunnable(AccountRechargeV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, AccountRechargeV2DetailActivity.class);
        intent.putExtra(AccountRechargeV2DetailActivity.RECHARGE_ORDER_NO, AccountRechargeV2Activity.getPayPwdCode(activity));
        intent.putExtra(AccountRechargeV2DetailActivity.RECHARGE_DETAIL_TAG, AccountRechargeV2Activity.getFromWhere(activity));
        // The detail screen is started before finish, so the recharge page is replaced rather than
        // simply dropped back to the one below it.
        activity.startActivity(intent);
        activity.finish();
    }
}
