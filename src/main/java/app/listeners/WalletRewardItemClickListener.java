/*
 * Opens the reward detail screen for a tapped row. The bill number is read at the tapped position
 * from the reward fragment's own adapter, not from the adapter passed in, and is sent as the
 * AccountRewardListInfoDetailBillCode extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.AccountRewardDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.fragment.WalletRewardListFragment;

public class WalletRewardItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WalletRewardCallback parent;

    public WalletRewardItemClickListener(WalletRewardCallback walletRewardCallback) {
        parent = walletRewardCallback;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The fragment is reached through the reward callback that created this listener, and
        // position must fall inside that adapter's data.
        String bizBillNo = WalletRewardListFragment.adapterOf(parent.fragment).getData().get(position).getBizBillNo();
        Intent intent = new Intent(parent.fragment.getActivity(), AccountRewardDetailInfoActivity.class);
        intent.putExtra("AccountRewardListInfoDetailBillCode", bizBillNo);
        parent.fragment.startActivity(intent);
    }
}
