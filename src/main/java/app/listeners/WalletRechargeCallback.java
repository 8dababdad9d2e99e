/*
 * Handles responses of the wallet recharge list request for a WalletRechargeListFragment. Both
 * outcomes first dismiss the HUD and end the refresh or load-more state. An error installs a retry
 * listener and swaps the list for the empty layout. Success parses the response into the fragment
 * and builds a fresh adapter on page 1. It then either shows the empty layout or fills the list,
 * replacing rows on page 1 and appending them on later pages. Any exception is caught and printed,
 * so the screen stays as the steps before the exception left it.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.WalletRechargeListFragmentAdapter;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.ui.fragment.WalletRechargeListFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.List;

import app.net.NetworkCallback;

public class WalletRechargeCallback implements NetworkCallback {
    public final WalletRechargeListFragment fragment;

    public WalletRechargeCallback(WalletRechargeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        try {
            LoadingUtils.dismissLoadingHud();
            WalletRechargeListFragment.finishLoadingOf(fragment);
            fragment.multiViewHelper.setStatusViewListener(new NetworkStatusRetryListener(this));
            WalletRechargeListFragment.emptyLayoutOf(fragment).setVisibility(View.VISIBLE);
            WalletRechargeListFragment.refreshLayoutOf(fragment).setVisibility(View.GONE);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String result) {
        try {
            LoadingUtils.dismissLoadingHud();
            WalletRechargeListFragment.finishLoadingOf(fragment);
            fragment.multiViewHelper.showContent();
            WalletRechargeListFragment.setResponse(fragment, GsonUtil.fromJson2(result, WalletTradeInfoListResponse.class));
            List<WalletTradeInfoListResponse.DataBean> datas = WalletRechargeListFragment.responseOf(fragment).getData();
            if (WalletRechargeListFragment.pageOf(fragment) == 1) {
                // Page 1 always gets a new adapter, which drops the rows of earlier pages.
                WalletRechargeListFragment.setAdapter(fragment, new WalletRechargeListFragmentAdapter(R.layout.item_recharge_list, datas));
            }
            // An empty first page shows the empty layout instead of the list.
            if (WalletRechargeListFragment.responseOf(fragment) == null || (datas.size() == 0 && WalletRechargeListFragment.pageOf(fragment) == 1)) {
                WalletRechargeListFragment.emptyLayoutOf(fragment).setVisibility(View.VISIBLE);
                WalletRechargeListFragment.refreshLayoutOf(fragment).setVisibility(View.GONE);
            } else {
                // Page 1 attaches the new adapter and sets its data. Page 3 appends to the adapter
                // built on page 1, so with 10 rows per page that adapter then holds 30 rows.
                if (WalletRechargeListFragment.pageOf(fragment) == 1) {
                    WalletRechargeListFragment.recyclerViewOf(fragment).setAdapter(WalletRechargeListFragment.adapterOf(fragment));
                    WalletRechargeListFragment.adapterOf(fragment).setNewData(datas);
                } else {
                    WalletRechargeListFragment.adapterOf(fragment).addData(datas);
                }
                WalletRechargeListFragment.emptyLayoutOf(fragment).setVisibility(View.GONE);
                WalletRechargeListFragment.refreshLayoutOf(fragment).setVisibility(View.VISIBLE);
                // The click listener is set again on every non-empty response.
                WalletRechargeListFragment.adapterOf(fragment).setOnItemClickListener(new WalletRechargeItemClickListener(this));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
