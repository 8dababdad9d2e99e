/*
 * On pull-up, advances the fragment to the next page, marks it as loading more, and issues the
 * request.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.OffLineTreatFragment;

public class OffLineTreatLoadListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final OffLineTreatFragment fragment;

    public OffLineTreatLoadListener(OffLineTreatFragment fragment) {
        this.fragment = fragment;
    }

    // 上拉加载下一页
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        OffLineTreatFragment.nextPage(fragment);
        // The flag is set before triggerRequest so the request runs with it already true; a
        // refresh sets it false instead.
        OffLineTreatFragment.setLoading(fragment, true);
        OffLineTreatFragment.triggerRequest(fragment);
    }
}
