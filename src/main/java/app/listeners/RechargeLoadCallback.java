/*
 * Network callback for the recharge list page. On success it ends the refresh, shows content and
 * parses the body into a response bean. It then shows either the empty layout or the list: page 1
 * replaces the adapter data, and later pages append to it. On failure it ends the refresh and
 * shows an error view whose retry repeats the request. Exceptions in either path are printed and
 * swallowed.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.WalletUnfinishTransactionRefundListFragmentAdapter;
import com.alsanix.skymonkey.patient.bean.TranscationUnfinishResponseBean;
import com.alsanix.skymonkey.patient.ui.fragment.RechargeFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.List;

import app.net.NetworkCallback;

public class RechargeLoadCallback implements NetworkCallback {
    public final RechargeFragment fragment;

    public RechargeLoadCallback(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        try {
            // Ending the refresh first means the spinner stops even if the parsing below throws.
            RechargeFragment.finishRefreshingFor(fragment);
            RechargeFragment.getStatusHelper(fragment).showContent();
            RechargeFragment.setBean(fragment, GsonUtil.fromJson2(s, TranscationUnfinishResponseBean.class));
            // A body that parses to null hides the list entirely and leaves the adapter untouched.
            if (RechargeFragment.getBean(fragment) == null) {
                RechargeFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                RechargeFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
            } else {
                List<TranscationUnfinishResponseBean.DataBean> data = RechargeFragment.getBean(fragment).getData();
                // The first page builds a new adapter and replaces the previous one.
                if (RechargeFragment.getPage(fragment) == 1) {
                    RechargeFragment.setAdapter(fragment, new WalletUnfinishTransactionRefundListFragmentAdapter(R.layout.item_fragment_refund_layout, data));
                    RechargeFragment.getRecyclerView(fragment).setAdapter(RechargeFragment.getAdapter(fragment));
                }
                // An empty first page also shows the empty layout.
                if (RechargeFragment.getBean(fragment) == null || (data.size() == 0 && RechargeFragment.getPage(fragment) == 1)) {
                    RechargeFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                    RechargeFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                } else {
                    // On page 1, setNewData supplies the same list the fresh adapter was built
                    // with. On later pages, addData appends; for example, 10 existing rows plus 10
                    // new rows gives 20.
                    if (RechargeFragment.getPage(fragment) == 1) {
                        RechargeFragment.getAdapter(fragment).setNewData(data);
                    } else {
                        RechargeFragment.getAdapter(fragment).addData(data);
                    }
                    RechargeFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
                    RechargeFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);

                    // The item click listener is attached again on every success, because the
                    // adapter may be new.
                    RechargeFragment.getAdapter(fragment).setOnItemClickListener(new RechargeItemClickListener(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        try {
            RechargeFragment.finishRefreshingFor(fragment);
            // The retry listener keeps this callback so it can reach the fragment for the repeated
            // request.
            RechargeFragment.getStatusHelper(fragment).showError(new RechargeRetryListener(this));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
