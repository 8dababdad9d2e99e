/*
 * Item-tap handler for the recharge list: it takes the tapped entry from the fragment's adapter
 * data by position and opens AccountRechargeListInfoActivity with that entry's business bill
 * number.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.ui.AccountRechargeListInfoActivity;
import com.alsanix.skymonkey.patient.ui.fragment.WalletRechargeListFragment;

import java.util.List;

public class WalletRechargeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WalletRechargeCallback listHolder;

    public WalletRechargeItemClickListener(WalletRechargeCallback listHolder) {
        this.listHolder = listHolder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<WalletTradeInfoListResponse.DataBean> dataList = WalletRechargeListFragment.adapterOf(listHolder.fragment).getData();
        String billCode = dataList.get(position).getBizBillNo();
        Intent intent = new Intent(listHolder.fragment.getActivity(), AccountRechargeListInfoActivity.class);
        // The bill number is sent under the extra key AccountRechargeListInfoDetailBillCode, which
        // differs from the key used for the consumption detail screen.
        intent.putExtra("AccountRechargeListInfoDetailBillCode", billCode);
        listHolder.fragment.startActivity(intent);
    }
}
