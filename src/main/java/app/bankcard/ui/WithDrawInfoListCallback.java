/*
 * Handles the response for one page of withdrawal records. The parsed bean is stored on the
 * activity, and either the loading layout or the refresh layout is made visible depending on the
 * result. An error, a parse failure, a null bean, a null list or an empty list all show the
 * loading layout and hide the list. A non-empty page replaces the adapter data when the page
 * number is 1 and is appended otherwise, so the page number set by the refresh or load-more
 * listener decides which happens.
 */
package app.bankcard.ui;

import android.view.View;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.WithDrawInfoListBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawInfoListActivity;

public class WithDrawInfoListCallback implements NetworkCallback {
    public final WithDrawInfoListActivity activity;

    public WithDrawInfoListCallback(WithDrawInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        WithDrawInfoListActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
        WithDrawInfoListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String string) {
        try {
            // The bean is stored before it is checked, even when its list is empty. The load-more
            // listener later reads the page, page size and total count from this latest response.
            WithDrawInfoListActivity.setWithDrawInfo(activity, GsonUtil.fromJson2(string, WithDrawInfoListBean.class));
            if (WithDrawInfoListActivity.getWithDrawInfo(activity) != null) {
                if (WithDrawInfoListActivity.getWithDrawInfo(activity).getData() != null) {
                    // An empty page hides the list even when earlier pages are already shown, for
                    // example when page 3 returns no rows after pages 1 and 2 were loaded.
                    if (WithDrawInfoListActivity.getWithDrawInfo(activity).getData().size() == 0) {
                        WithDrawInfoListActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
                        WithDrawInfoListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
                    } else {
                        WithDrawInfoListActivity.getLoadingLayout(activity).setVisibility(View.GONE);
                        WithDrawInfoListActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
                        // Page 1, which is set by the refresh listener, swaps in the new list. Any
                        // later page, for example page 2 after one load-more, is appended to the
                        // rows already held.
                        if (WithDrawInfoListActivity.getPageNum(activity) == 1) {
                            WithDrawInfoListActivity.getRecordAdapter(activity).setNewData(WithDrawInfoListActivity.getWithDrawInfo(activity).getData());
                            WithDrawInfoListActivity.getRecordAdapter(activity).notifyDataSetChanged();
                        } else {
                            WithDrawInfoListActivity.getRecordAdapter(activity).addData(WithDrawInfoListActivity.getWithDrawInfo(activity).getData());
                            WithDrawInfoListActivity.getRecordAdapter(activity).notifyDataSetChanged();
                        }
                        // The item-click listener is set again for each non-empty page, which
                        // replaces the previous listener with one bound to this callback.
                        WithDrawInfoListActivity.getRecordAdapter(activity).setOnItemClickListener(new WithDrawInfoItemClickListener(this));
                    }
                } else {
                    WithDrawInfoListActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
                    WithDrawInfoListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
                }
            } else {
                WithDrawInfoListActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
                WithDrawInfoListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while parsing or updating views is logged and shows the same state as
            // an empty result.
            e.printStackTrace();
            WithDrawInfoListActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
            WithDrawInfoListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        }
    }
}
