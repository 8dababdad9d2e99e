/*
 * Handles each page of the consumption-list request. Both outcomes dismiss the loading HUD and
 * stop the refresh; an error shows the disconnect view. A success hides that view, stores the
 * parsed response, and either shows the loading layout for an empty first page or fills the
 * adapter, replacing its data on page 1 and appending on later pages. Exceptions in either path
 * are printed and otherwise ignored.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.ui.fragment.WalletConsumptionListFragmentV2;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.List;

import app.net.NetworkCallback;

public class WalletConsumptionRequestCallback implements NetworkCallback {
    public final WalletConsumptionListFragmentV2 fragment;

    public WalletConsumptionRequestCallback(WalletConsumptionListFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        try {
            LoadingUtils.dismissLoadingHud();
            WalletConsumptionListFragmentV2.callStopRefreshing(fragment);
            WalletConsumptionListFragmentV2.getDisconnectView(fragment).setVisibility(View.VISIBLE);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            LoadingUtils.dismissLoadingHud();
            WalletConsumptionListFragmentV2.callStopRefreshing(fragment);
            WalletConsumptionListFragmentV2.getDisconnectView(fragment).setVisibility(View.GONE);
            WalletConsumptionListFragmentV2.setResponse(fragment, GsonUtil.fromJson2(response, WalletTradeInfoListResponse.class));

            List<WalletTradeInfoListResponse.DataBean> dataList = WalletConsumptionListFragmentV2.getResponse(fragment).getData();
            // An empty first page shows the loading layout and hides the list.
            if (WalletConsumptionListFragmentV2.getResponse(fragment) == null || (dataList.size() == 0 && WalletConsumptionListFragmentV2.getPageNum(fragment) == 1)) {
                WalletConsumptionListFragmentV2.getLoadingLayout(fragment).setVisibility(View.VISIBLE);
                WalletConsumptionListFragmentV2.getRefreshLayout(fragment).setVisibility(View.GONE);
            } else {
                /*第一页*/
                if (WalletConsumptionListFragmentV2.getPageNum(fragment) == 1) {
                    // Page 1 replaces the adapter's data and re-attaches the adapter, so a refresh
                    // drops the rows of earlier pages.
                    WalletConsumptionListFragmentV2.getAdapter(fragment).setNewData(dataList);
                    WalletConsumptionListFragmentV2.getRecyclerView(fragment).setAdapter(WalletConsumptionListFragmentV2.getAdapter(fragment));
                } else {
                    /*非第一页*/
                    WalletConsumptionListFragmentV2.getAdapter(fragment).addData(dataList);
                }

                // Example: an empty page 3 skips the empty-state branch, appends nothing, and
                // keeps the list visible with its earlier rows.
                WalletConsumptionListFragmentV2.getLoadingLayout(fragment).setVisibility(View.GONE);
                WalletConsumptionListFragmentV2.getRefreshLayout(fragment).setVisibility(View.VISIBLE);

                // A new item-click listener is installed on every successful page; it reads rows
                // from the adapter at tap time, so appended rows are covered too.
                WalletConsumptionListFragmentV2.getAdapter(fragment).setOnItemClickListener(new WalletConsumptionItemClickListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
