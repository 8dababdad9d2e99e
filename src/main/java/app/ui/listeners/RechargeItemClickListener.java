/*
 * Selects a recharge option. The tapped row becomes the only recommended entry, and the list is
 * redrawn and scrolled to it. The row's amount and code become the activity's pending amount and
 * VIP code, and the amount is shown as the pay text.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;

public class RechargeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AccountRechargeCallback2 owner;

    public RechargeItemClickListener(AccountRechargeCallback2 owner) {
        this.owner = owner;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // only the clicked recharge option stays marked as recommended
        for (Wallet9KHomeDataBean.RechargeActivityListBean rechargeActivityListBean : AccountRechargeV2Activity.getActivityList(this.owner.activity)) {
            rechargeActivityListBean.setIsRecommend(false);
        }
        // The flag is set on the adapter's row at the tapped position, after the clearing loop.
        AccountRechargeV2Activity.getActivityListAdapter(this.owner.activity).getData().get(position).setIsRecommend(true);
        // Redraws all rows, since the loop may have changed any of them.
        AccountRechargeV2Activity.getActivityListAdapter(this.owner.activity).notifyDataSetChanged();
        AccountRechargeV2Activity.accessScrollToPosition(this.owner.activity, position);
        // The amount is stored as String.valueOf of the row's rechargeAmount.
        AccountRechargeV2Activity.setAmount(this.owner.activity, String.valueOf(AccountRechargeV2Activity.getActivityListAdapter(this.owner.activity).getData().get(position).getRechargeAmount()));
        AccountRechargeV2Activity.setVipCode(this.owner.activity, AccountRechargeV2Activity.getActivityListAdapter(this.owner.activity).getData().get(position).getCode());
        // Reads back the amount stored two lines above, so setAmount must run first.
        AccountRechargeV2Activity.accessSetPayAmountText(this.owner.activity, AccountRechargeV2Activity.getAmount(this.owner.activity));
    }
}
