/*
 * Opens the refund detail screen for a tapped refund row. The bill code is read from the list
 * passed in at construction. The intent is started from the fragment reached through the
 * RefundResponseCallback holder.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.TranscationUnfinishResponseBean;
import com.alsanix.skymonkey.patient.ui.WalletRefundListInfoDetailActivity;

import java.util.List;

public class RefundItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RefundResponseCallback holder;
    public final List dataList;

    public RefundItemClickListener(RefundResponseCallback callbackHolder, List list) {
        super();
        holder = callbackHolder;
        dataList = list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position is looked up in dataList, the adapter's data when the listener was set.
        String billCodes = ((TranscationUnfinishResponseBean.DataBean) dataList.get(position)).getBillCode();
        Intent intent = new Intent(holder.fragment.getActivity(), WalletRefundListInfoDetailActivity.class);
        // The bill code travels as a string extra under this key, even when it is null.
        intent.putExtra("WalletRefundListInfoDetailActivityBillCode", billCodes);
        holder.fragment.startActivity(intent);
    }
}
