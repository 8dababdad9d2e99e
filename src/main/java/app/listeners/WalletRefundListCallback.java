/*
 * Handles the result of the wallet refunds list request for one fragment. Both outcomes first
 * dismiss the loading overlay and finish the fragment's loading. An error shows the empty layout
 * and attaches a retry listener; a success stores the parsed response on the fragment, builds or
 * extends the list, and settles the adapter's load-more state. Each path runs inside a try block,
 * so an exception part way is printed and leaves the views as far as they had got.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.WalletRefundListFragmentAdapter;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.ui.fragment.WalletRefundsListFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.List;

import app.net.NetworkCallback;

public class WalletRefundListCallback implements NetworkCallback {
    public final WalletRefundsListFragment fragment;

    public WalletRefundListCallback(WalletRefundsListFragment walletRefundsListFragment) {
        fragment = walletRefundsListFragment;
    }

    @Override
    public void onError(Exception e) {
        try {
            LoadingUtils.dismissLoadingHud();
            WalletRefundsListFragment.finishLoadingOf(fragment);
            // Only the retry listener is set here; the visible change is the empty layout
            // replacing the list.
            fragment.multiViewHelper.setStatusViewListener(new WalletRefundsRetryCallback(this));
            WalletRefundsListFragment.emptyLayoutOf(fragment).setVisibility(View.VISIBLE);
            WalletRefundsListFragment.refreshLayoutOf(fragment).setVisibility(View.GONE);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String jsonData) {
        try {
            LoadingUtils.dismissLoadingHud();
            WalletRefundsListFragment.finishLoadingOf(fragment);
            fragment.multiViewHelper.showContent();
            // A null parse is stored as well, and the check below then shows the empty layout and
            // stops.
            WalletRefundsListFragment.setResponse(
                this.fragment, GsonUtil.fromJson2(jsonData, WalletTradeInfoListResponse.class));
            if (WalletRefundsListFragment.responseOf(fragment) == null) {
                WalletRefundsListFragment.emptyLayoutOf(fragment).setVisibility(View.VISIBLE);
                WalletRefundsListFragment.refreshLayoutOf(fragment).setVisibility(View.GONE);
                return;
            }
            List<WalletTradeInfoListResponse.DataBean> dataList = WalletRefundsListFragment.responseOf(fragment).getData();
            // On page 1, a fresh adapter is built around the new rows, so a refresh replaces the
            // previous adapter together with its click listener.
            if (WalletRefundsListFragment.pageOf(fragment) == 1) {
                WalletRefundsListFragment.setAdapter(fragment,
                    new WalletRefundListFragmentAdapter(R.layout.item_recharge_list, dataList));
            }
            // An empty first page is handled like no response: empty layout shown, list hidden.
            if (WalletRefundsListFragment.responseOf(fragment) == null || (dataList.size() == 0 && WalletRefundsListFragment.pageOf(fragment) == 1)) {
                WalletRefundsListFragment.emptyLayoutOf(fragment).setVisibility(View.VISIBLE);
                WalletRefundsListFragment.refreshLayoutOf(fragment).setVisibility(View.GONE);
                return;
            }
            // The page-1 adapter is attached to the recycler before its rows are set; later pages
            // append to the adapter already attached.
            if (WalletRefundsListFragment.pageOf(fragment) == 1) {
                WalletRefundsListFragment.recyclerViewOf(fragment).setAdapter(WalletRefundsListFragment.adapterOf(fragment));
                WalletRefundsListFragment.adapterOf(fragment).setNewData(dataList);
            } else {
                WalletRefundsListFragment.adapterOf(fragment).addData(dataList);
            }
            WalletRefundsListFragment.emptyLayoutOf(fragment).setVisibility(View.GONE);
            WalletRefundsListFragment.refreshLayoutOf(fragment).setVisibility(View.VISIBLE);
            // The load-more state is settled only when the fragment marked this request as a
            // load-more, and that flag is cleared first.
            if (WalletRefundsListFragment.loadingOf(fragment)) {
                WalletRefundsListFragment.setLoading(fragment, false);
                // When page times page size reaches the total, no rows remain: for example, page 3
                // of size 10 with 25 in total gives 30 ≥ 25, so load-more ends. Otherwise, the
                // first row's create time chooses between completing and failing the load.
                if (WalletRefundsListFragment.responseOf(fragment).getPage() * WalletRefundsListFragment.responseOf(fragment).getPageSize()
                    >= WalletRefundsListFragment.responseOf(fragment).getTotalCount()) {
                    WalletRefundsListFragment.adapterOf(fragment).loadMoreEnd();
                } else if (dataList.get(0).getCreateTime() != null) {
                    WalletRefundsListFragment.adapterOf(fragment).loadMoreComplete();
                    WalletRefundsListFragment.adapterOf(fragment).notifyDataSetChanged();
                } else {
                    WalletRefundsListFragment.adapterOf(fragment).loadMoreFail();
                }
            }
            // The item click listener is set on every success, so the adapter created for page 1
            // always has one.
            WalletRefundsListFragment.adapterOf(fragment).setOnItemClickListener(new WalletRefundItemClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
