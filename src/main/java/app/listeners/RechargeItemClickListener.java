/*
 * Opens the recharge record detail screen for a tapped row, passing the row's bill code and a
 * query type of 1. The fragment is reached through the load callback that attached this listener.
 * The position indexes that fragment's current adapter data.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.AccountRechargeListInfoActivity;
import com.alsanix.skymonkey.patient.ui.fragment.RechargeFragment;

public class RechargeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RechargeLoadCallback loadCallback;

    public RechargeItemClickListener(RechargeLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        String billCode = RechargeFragment.getAdapter(loadCallback.fragment).getData().get(i).getBillCode();
        Intent intent = new Intent(loadCallback.fragment.getActivity(), AccountRechargeListInfoActivity.class);
        intent.putExtra("AccountRechargeListInfoDetailBillCode", billCode);
        intent.putExtra("QUERY_ORDER_DETAIL_TYPE", 1);
        loadCallback.fragment.startActivity(intent);
    }
}
