/*
 * Item-tap handler for the consumption list: it reads the tapped entry from the fragment's adapter
 * data rather than from the adapter argument, and opens AccountSpendDetailInfoActivity with that
 * entry's business bill number.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.ui.AccountSpendDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.fragment.WalletConsumptionListFragmentV2;

import java.util.List;

public class WalletConsumptionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WalletConsumptionRequestCallback listHolder;

    public WalletConsumptionItemClickListener(WalletConsumptionRequestCallback listHolder) {
        this.listHolder = listHolder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<WalletTradeInfoListResponse.DataBean> dataList = WalletConsumptionListFragmentV2.getAdapter(listHolder.fragment).getData();
        String billCode = dataList.get(position).getBizBillNo();
        Intent intent = new Intent(listHolder.fragment.getActivity(), AccountSpendDetailInfoActivity.class);
        // The bill number is sent under the extra key AccountSpendListInfoDetailBillCode, so the
        // receiving screen must read this exact key.
        intent.putExtra("AccountSpendListInfoDetailBillCode", billCode);
        listHolder.fragment.startActivity(intent);
    }
}
