/*
 * Handles the response that loads the wallet's payment methods. After dismissing the loading
 * indicator, it parses the JSON into a response bean stored on the activity. If that bean's
 * payment list exists, it builds a drag adapter over the list, creates the drag listener and
 * installs the adapter, in that order. Parse or setup failures are printed and leave the list
 * without an adapter.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.DefaultCostWayDragItemAdapter;
import com.alsanix.skymonkey.patient.bean.DefaultCostWayWalletResponseBean;
import com.alsanix.skymonkey.patient.ui.DefaultCostWay9KWalletActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class DefaultCostWayWalletCallback implements NetworkCallback {

    public final DefaultCostWay9KWalletActivity activity;

    public DefaultCostWayWalletCallback(DefaultCostWay9KWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        try {
            DefaultCostWay9KWalletActivity.setWalletResponse(activity, GsonUtil.fromJson2(response, DefaultCostWayWalletResponseBean.class));
            // If parsing yields no bean, this call throws, and the catch below absorbs it.
            if (DefaultCostWay9KWalletActivity.getWalletResponse(activity).getPaymentList() != null) {
                DefaultCostWay9KWalletActivity.setDragAdapter(activity, new DefaultCostWayDragItemAdapter(R.layout.item_default_cost_bankcard_info, DefaultCostWay9KWalletActivity.getWalletResponse(activity).getPaymentList()));
                DefaultCostWay9KWalletActivity.createDragListener(activity);
                DefaultCostWay9KWalletActivity.setupAdapter(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // A failed request only dismisses the indicator, and the list stays empty.
        LoadingUtils.dismissLoadingHud();
    }
}
