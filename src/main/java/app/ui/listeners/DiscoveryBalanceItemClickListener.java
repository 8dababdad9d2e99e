/*
 * Item-click router for the balance change list. It reads the tapped entry's business category
 * from the activity's adapter and opens the matching detail screen, passing the entry's bill
 * number as an intent extra. The activity is reached through the held
 * DiscoveryBalanceChangeRequestCallback, and each category uses its own extra key.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.AccountRechargeListInfoActivity;
import com.alsanix.skymonkey.patient.ui.AccountRewardDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.AccountSpendDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.DiscoveryBalanceChangeListActivity;
import com.alsanix.skymonkey.patient.ui.WalletRefundListInfoDetailActivity;

public class DiscoveryBalanceItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final DiscoveryBalanceChangeRequestCallback holder;

    public DiscoveryBalanceItemClickListener(DiscoveryBalanceChangeRequestCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only categories 3, 4, 5 and 6 are routed. Any other category falls through the switch
        // and the tap does nothing.
        switch (DiscoveryBalanceChangeListActivity
                .getAdapter(holder.activity).getData()
                .get(position).getBizCategory()) {
            // Category 3 opens the spend detail screen, with the bill number under
            // AccountSpendListInfoDetailBillCode.
            case 3:
                // Each case reads the entry from the adapter again by position, so position must
                // still be valid in the adapter's data.
                String bizBillNo1 = DiscoveryBalanceChangeListActivity
                        .getAdapter(holder.activity).getData()
                        .get(position).getBizBillNo();
                Intent intent3 = new Intent(holder.activity,
                        AccountSpendDetailInfoActivity.class);
                intent3.putExtra("AccountSpendListInfoDetailBillCode", bizBillNo1);
                holder.activity.startActivity(intent3);
                break;
            // Category 4 opens the recharge detail screen, with the bill number under
            // AccountRechargeListInfoDetailBillCode.
            case 4:
                String bizBillNo2 = DiscoveryBalanceChangeListActivity
                        .getAdapter(holder.activity).getData()
                        .get(position).getBizBillNo();
                Intent intent4 = new Intent(holder.activity,
                        AccountRechargeListInfoActivity.class);
                intent4.putExtra("AccountRechargeListInfoDetailBillCode", bizBillNo2);
                holder.activity.startActivity(intent4);
                break;
            // Category 5 opens the wallet refund detail screen, with the bill number under
            // WalletRefundListInfoDetailActivityBillCode.
            case 5:
                String bizBillNo = DiscoveryBalanceChangeListActivity
                        .getAdapter(holder.activity).getData()
                        .get(position).getBizBillNo();
                Intent intent2 = new Intent(holder.activity,
                        WalletRefundListInfoDetailActivity.class);
                intent2.putExtra("WalletRefundListInfoDetailActivityBillCode", bizBillNo);
                holder.activity.startActivity(intent2);
                break;
            // Category 6 opens the reward detail screen, with the bill number under
            // AccountRewardListInfoDetailBillCode.
            case 6:
                String bizBillNo3 = DiscoveryBalanceChangeListActivity
                        .getAdapter(holder.activity).getData()
                        .get(position).getBizBillNo();
                Intent intent33 = new Intent(holder.activity,
                        AccountRewardDetailInfoActivity.class);
                intent33.putExtra("AccountRewardListInfoDetailBillCode", bizBillNo3);
                holder.activity.startActivity(intent33);
                break;
        }
    }
}
