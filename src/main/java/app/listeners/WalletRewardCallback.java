/*
 * Fills WalletRewardListFragment's paged trade list from a network response. onSuccess ends the
 * loading indicators and stores the parsed response on the fragment. Page 1 gets a new adapter and
 * replaces the rows, and later pages append to them. A null response or an empty first page shows
 * the empty layout instead. onError shows the error view and the empty layout. Exceptions in
 * either path are printed and swallowed, so the views stay as far as they got.
 */
package app.listeners;

import android.view.View;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.WalletRewardListFragmentAdapter;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.ui.fragment.WalletRewardListFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.List;

public class WalletRewardCallback implements NetworkCallback {
    public final WalletRewardListFragment fragment;

    public WalletRewardCallback(WalletRewardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // Loading indicators are ended and content is shown before parsing, so an unparsable
            // response still stops them.
            LoadingUtils.dismissLoadingHud();
            WalletRewardListFragment.finishLoadingOf(fragment);
            fragment.multiViewHelper.showContent();
            WalletRewardListFragment.setResponse(fragment, GsonUtil.fromJson2(result, WalletTradeInfoListResponse.class));
            // A null response shows the empty layout on any page, hiding rows already loaded from
            // earlier pages.
            if (WalletRewardListFragment.responseOf(fragment) == null) {
                WalletRewardListFragment.emptyLayoutOf(fragment).setVisibility(View.VISIBLE);
                WalletRewardListFragment.refreshLayoutOf(fragment).setVisibility(View.GONE);
                return;
            }

            // A null data list makes the size() call below throw, so control goes to the catch
            // with both layouts left as they were.
            List<WalletTradeInfoListResponse.DataBean> dateList = WalletRewardListFragment.responseOf(fragment).getData();
            if (WalletRewardListFragment.pageOf(fragment) == 1) {
                // Each first-page load builds a fresh adapter with the rows. It is attached to the
                // RecyclerView only below, so an empty first page stores an adapter that is never
                // attached.
                WalletRewardListFragment.setAdapter(fragment, new WalletRewardListFragmentAdapter(R.layout.item_recharge_list, dateList));
            }
            // Only an empty first page shows the empty layout. For example, page 3 with zero rows
            // passes this check, appends nothing and keeps the list visible.
            if (WalletRewardListFragment.responseOf(fragment) == null || (dateList.size() == 0 && WalletRewardListFragment.pageOf(fragment) == 1)) {
                WalletRewardListFragment.emptyLayoutOf(fragment).setVisibility(View.VISIBLE);
                WalletRewardListFragment.refreshLayoutOf(fragment).setVisibility(View.GONE);
                return;
            }

            if (WalletRewardListFragment.pageOf(fragment) == 1) {
                WalletRewardListFragment.recyclerViewOf(fragment).setAdapter(WalletRewardListFragment.adapterOf(fragment));
                WalletRewardListFragment.adapterOf(fragment).setNewData(dateList);
            } else {
                WalletRewardListFragment.adapterOf(fragment).addData(dateList);
            }

            WalletRewardListFragment.emptyLayoutOf(fragment).setVisibility(View.GONE);
            WalletRewardListFragment.refreshLayoutOf(fragment).setVisibility(View.VISIBLE);
            // The item click listener is set again after every successful load, replacing any
            // earlier one on the current adapter.
            WalletRewardListFragment.adapterOf(fragment).setOnItemClickListener(new WalletRewardItemClickListener(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Exception ex) {
        try {
            LoadingUtils.dismissLoadingHud();
            WalletRewardListFragment.finishLoadingOf(fragment);
            // The error view gets a WalletRewardStatusViewHelper built around this callback.
            fragment.multiViewHelper.showError(new WalletRewardStatusViewHelper(this));
            // Unlike an empty later page in onSuccess, an error on any page hides the list and
            // shows the empty layout.
            WalletRewardListFragment.emptyLayoutOf(fragment).setVisibility(View.VISIBLE);
            WalletRewardListFragment.refreshLayoutOf(fragment).setVisibility(View.GONE);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
}
