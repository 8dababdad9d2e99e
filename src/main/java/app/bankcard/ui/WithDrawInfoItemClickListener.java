/*
 * Item-click listener for the withdrawal record list. It reaches the record adapter through the
 * owning list callback's activity and opens the withdrawal detail screen for the tapped record.
 */
package app.bankcard.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawInfoListActivity;
import com.alsanix.skymonkey.patient.walletaccount.WithdrawBalanceDetailActivity;

public class WithDrawInfoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WithDrawInfoListCallback owner;

    public WithDrawInfoItemClickListener(WithDrawInfoListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data list directly.
        if (WithDrawInfoListActivity.getRecordAdapter(owner.activity) != null
                && WithDrawInfoListActivity.getRecordAdapter(owner.activity).getData() != null) {
            // The adapter and its data list are both null-checked first, and if either is null the
            // click is ignored. The record is read at click time, so it reflects the list as it is
            // now.
            WithdrawBalanceDetailActivity.start(owner.activity,
                    WithDrawInfoListActivity.getRecordAdapter(owner.activity).getData().get(position));
        }
    }
}
