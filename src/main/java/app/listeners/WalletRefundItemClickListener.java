/*
 * Opens the refund detail screen for a tapped refund row, passing that row's business bill number
 * as an extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.WalletRefundListInfoDetailActivity;
import com.alsanix.skymonkey.patient.ui.fragment.WalletRefundsListFragment;

public class WalletRefundItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WalletRefundListCallback owner;

    public WalletRefundItemClickListener(WalletRefundListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the owner fragment's adapter, not from the adapter argument, so the
        // position must be valid for that adapter's data.
        String billCode = WalletRefundsListFragment.adapterOf(owner.fragment).getData().get(position).getBizBillNo();
        Intent mIntent = new Intent(owner.fragment.getActivity(), WalletRefundListInfoDetailActivity.class);
        mIntent.putExtra("WalletRefundListInfoDetailActivityBillCode",
                billCode);
        owner.fragment.startActivity(mIntent);
    }
}
