/*
 * Item-click handler for the recharge-way bank list that SelectRechargeWayRequestCallback builds.
 * A tap first marks the tapped row as the only selected one and refreshes the adapter. It then
 * either posts the matching payment entry on the default EventBus and closes the activity, or
 * shows a toast, depending on the activity's rechargeType text and the entry's type.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.DefaultCostBankListResponseBean;
import com.alsanix.skymonkey.patient.bean.DefaultCostWayWalletResponseBean;
import com.alsanix.skymonkey.patient.ui.SelectRechargeWayActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

public class RechargeBankItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SelectRechargeWayRequestCallback holder;

    public RechargeBankItemClickListener(SelectRechargeWayRequestCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectRechargeWayActivity.getBankList(holder.activity).get(position).getBankCode();
        // A type of "00" while whereComeTag is 1 makes the tap a no-op, so selection, event and
        // finish are all skipped.
        if (TextUtils.equals("00", SelectRechargeWayActivity.getBankList(holder.activity).get(position).getType()) && SelectRechargeWayActivity.getWhereComeTag(holder.activity) == 1) {
            return;
        }
        // On both paths every bean's selected flag is cleared before the tapped one is set, so
        // exactly one row ends up selected when notifyDataSetChanged redraws the list.
        if (SelectRechargeWayActivity.getBankList(holder.activity).get(position).isSelected()) {
            for (DefaultCostBankListResponseBean bean : SelectRechargeWayActivity.getBankList(holder.activity)) {
                bean.setSelected(false);
            }
            SelectRechargeWayActivity.getBankList(holder.activity).get(position).setSelected(true);
            SelectRechargeWayActivity.getBankCardAdapter(holder.activity).notifyDataSetChanged();
        } else {
            for (DefaultCostBankListResponseBean bean : SelectRechargeWayActivity.getBankList(holder.activity)) {
                bean.setSelected(false);
            }
            SelectRechargeWayActivity.getBankList(holder.activity).get(position).setSelected(true);
            SelectRechargeWayActivity.getBankCardAdapter(holder.activity).notifyDataSetChanged();
        }
        // 有事件，然后就结束
        DefaultCostWayWalletResponseBean.PaymentListBean loginItem = SelectRechargeWayActivity.getWalletResponse(holder.activity).getPaymentList().get(
                position);
        // The list position also indexes paymentList because the request callback appends one bank
        // bean per payment entry, in order. The string "true" posts and finishes. "false" does the
        // same unless the entry's type is "00". Any other value, including null, and "false" with
        // "00" both show the toast.
        if (TextUtils.equals(SelectRechargeWayActivity.getRechargeType(holder.activity), "true")) {
            //需要通知后面页面， 该充值方式
            EventBus.getDefault().post(loginItem);
            holder.activity.finish();
        } else if (TextUtils.equals(SelectRechargeWayActivity.getRechargeType(holder.activity), "false")
                && !TextUtils.equals(loginItem.getType(), "00")) {
            //需要通知后面页面， 该充值方式 ，但是如果选择了余额，就不能转回去
            EventBus.getDefault().post(loginItem);
            holder.activity.finish();
        } else {
            UiUtils.showToast("余额不支持该操作");
        }
    }
}
