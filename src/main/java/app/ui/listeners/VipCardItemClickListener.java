/*
 * Item click handler for BuyVipMemberPayActivity's VIP card list. It makes the clicked card the
 * selected one, stores its price and code on the activity, copies them into the request parameters
 * and refreshes the total.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.VipCardBean;
import com.alsanix.skymonkey.patient.ui.BuyVipMemberPayActivity;

public class VipCardItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BuyVipMemberPayActivity activity;

    public VipCardItemClickListener(BuyVipMemberPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selection is cleared on the activity's card list but set on the adapter's data at
        // position, so single selection holds only if both hold the same card objects.
        for (VipCardBean.DataBean dataBean : BuyVipMemberPayActivity.getVipCardList(activity)) {
            dataBean.setSelect(false);
        }
        BuyVipMemberPayActivity.getRecommendAdapter(activity).getData().get(position).setSelect(true);
        BuyVipMemberPayActivity.getRecommendAdapter(activity).notifyDataSetChanged();
        BuyVipMemberPayActivity.setPrice(activity,
                BuyVipMemberPayActivity.getRecommendAdapter(activity).getData().get(position).getPrice());
        BuyVipMemberPayActivity.setVipCode(activity,
                BuyVipMemberPayActivity.getRecommendAdapter(activity).getData().get(position).getCode());
        // The params take vipCode as just stored and amount from getPrice2, and
        // triggerRefreshTotal runs only after both are in place.
        BuyVipMemberPayActivity.getRequestParams(activity).put("vipCode", BuyVipMemberPayActivity.getVipCode(activity));
        BuyVipMemberPayActivity.getRequestParams(activity).put("amount", BuyVipMemberPayActivity.getPrice2(activity));
        BuyVipMemberPayActivity.triggerRefreshTotal(activity);
    }
}
