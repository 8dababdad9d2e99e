/*
 * Load-more handler for the reward list. When the stored response shows that every page has been
 * fetched, it only finishes loading. Otherwise it advances the page, marks the request as a
 * load-more, and asks the fragment for the list.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.WalletRewardListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class WalletRewardLoadMoreListener implements OnLoadMoreListener {
    public final WalletRewardListFragment fragment;

    public WalletRewardLoadMoreListener(WalletRewardListFragment walletRewardListFragment) {
        fragment = walletRewardListFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // every page has already been loaded
        if (WalletRewardListFragment.responseOf(fragment).getPage() * WalletRewardListFragment.responseOf(fragment).getPageSize()
            >= WalletRewardListFragment.responseOf(fragment).getTotalCount()) {
            // With page 2, page size 20 and a total of 35, 40 ≥ 35, so no request is made; the
            // stored response must be non-null for these reads.
            WalletRewardListFragment.finishLoadingOf(fragment);
            return;
        }
        WalletRewardListFragment.nextPageOf(fragment);
        WalletRewardListFragment.setLoading(fragment, true);
        WalletRewardListFragment.requestListOf(fragment);
    }
}
