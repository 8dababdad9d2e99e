/*
 * Selects the recommended recharge option on the recharge screen, reached through the holder's
 * activity: it scrolls to that item and sets the amount, the VIP code and the displayed pay amount
 * from it.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;

public class RechargeRecommendRunnable implements Runnable {
    public final AccountRechargeCallback2 holder;

    public RechargeRecommendRunnable(AccountRechargeCallback2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // 选中推荐的充值项
        for (int i = 0; i < AccountRechargeV2Activity.getActivityList(holder.activity).size(); i++) {
            // Every flagged item is applied in list order, so when several are recommended the
            // last one's values remain; when none is, nothing changes.
            if (AccountRechargeV2Activity.getActivityList(holder.activity).get(i).isIsRecommend()) {
                AccountRechargeV2Activity.accessScrollToPosition(holder.activity, i);
                AccountRechargeV2Activity.setAmount(holder.activity,
                        String.valueOf(AccountRechargeV2Activity.getActivityList(holder.activity).get(i).getRechargeAmount()));
                AccountRechargeV2Activity.setVipCode(holder.activity,
                        AccountRechargeV2Activity.getActivityList(holder.activity).get(i).getCode());
                AccountRechargeV2Activity.accessSetPayAmountText(holder.activity, AccountRechargeV2Activity.getAmount(holder.activity));
            }
        }
    }
}
