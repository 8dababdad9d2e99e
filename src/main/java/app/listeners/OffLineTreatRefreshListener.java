/*
 * On pull-down, resets the fragment to page 1, clears its loading-more flag and requests again.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.OffLineTreatFragment;

public class OffLineTreatRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    public final OffLineTreatFragment fragment;

    public OffLineTreatRefreshListener(OffLineTreatFragment fragment) {
        this.fragment = fragment;
    }

    // 下拉刷新：回到第一页重新请求
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Page and flag are both set before triggerRequest, so the request starts from page 1 in
        // refresh mode.
        OffLineTreatFragment.setPage(fragment, 1);
        OffLineTreatFragment.setLoading(fragment, false);
        OffLineTreatFragment.triggerRequest(fragment);
    }
}
