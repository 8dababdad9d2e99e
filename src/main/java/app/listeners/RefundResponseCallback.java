/*
 * Handles the refund-list response for RefundFragment and creates the listeners that act on it. An
 * error finishes the refresh, shows the error status with a retry listener, and swaps the list for
 * the empty layout. Success parses the body into the fragment's bean, builds a fresh adapter on
 * page 1, and then replaces or appends rows. It also toggles the empty and list layouts and
 * attaches a row click listener. Both paths catch and print any exception, which leaves the views
 * as they were at that step.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.WalletUnfinishTransactionRefundListFragmentAdapter;
import com.alsanix.skymonkey.patient.bean.TranscationUnfinishResponseBean;
import com.alsanix.skymonkey.patient.ui.fragment.RefundFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.List;

import app.net.NetworkCallback;

public class RefundResponseCallback implements NetworkCallback {
    public final RefundFragment fragment;

    public RefundResponseCallback(RefundFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception throwable) {
        try {
            RefundFragment.finishRefreshingFor(fragment);
            // The retry listener gets this callback so it can reach the fragment and run the
            // request again.
            RefundFragment.getStatusHelper(fragment).showError(new RefundRetryListener(this));
            RefundFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
            RefundFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String string) {
        try {
            RefundFragment.finishRefreshingFor(fragment);
            RefundFragment.getStatusHelper(fragment).showContent();
            // The new bean replaces the old one, so the load-more check next reads this response's
            // page, pageSize and totalCount.
            RefundFragment.setBean(fragment, GsonUtil.fromJson2(string, TranscationUnfinishResponseBean.class));
            // With no bean, the empty layout replaces the list, whatever page was being loaded.
            if (RefundFragment.getBean(fragment) == null) {
                RefundFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                RefundFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                return;
            }
            List data = RefundFragment.getBean(fragment).getData();
            // A new adapter built from this response's data is attached for page 1.
            if (RefundFragment.getPage(fragment) == 1) {
                RefundFragment.setAdapter(fragment, new WalletUnfinishTransactionRefundListFragmentAdapter(R.layout.item_fragment_refund_layout, data));
                RefundFragment.getRecyclerView(fragment).setAdapter(RefundFragment.getAdapter(fragment));
            }
            // A first page with no rows shows the empty layout; a later empty page keeps the list.
            if (RefundFragment.getBean(fragment) == null || data.size() == 0) {
                if (RefundFragment.getPage(fragment) == 1) {
                    RefundFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                    RefundFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                }
                return;
            }
            // Page 1 rows are already in the new adapter, so setNewData sets that same list again.
            // Later pages are appended to the existing adapter's data.
            if (RefundFragment.getPage(fragment) == 1) {
                RefundFragment.getAdapter(fragment).setNewData(data);
            } else {
                RefundFragment.getAdapter(fragment).addData(data);
            }
            RefundFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
            RefundFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // The click listener indexes into the adapter's data, covering every loaded page.
            RefundFragment.getAdapter(fragment).setOnItemClickListener(new RefundItemClickListener(this, RefundFragment.getAdapter(fragment).getData()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
