package app.bankcard.ui;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawInfoListActivity;
import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class WithDrawInfoRefreshListener implements d_2 {
    public final WithDrawInfoListActivity activity;

    public WithDrawInfoRefreshListener(WithDrawInfoListActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh resets to page 1 and clears the load-more flag before the request, so the
     * list callback replaces rows instead of appending.
     */
    @Override
    public void u(h_2 refreshLayout) {
        WithDrawInfoListActivity.setLoadingMore(activity, false);
        WithDrawInfoListActivity.setPageNum(activity, 1);
        WithDrawInfoListActivity.refreshRecordPage(activity);
        WithDrawInfoListActivity.finishRefreshingFor(activity);
    }
}
