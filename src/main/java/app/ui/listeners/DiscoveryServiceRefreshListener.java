/*
 * Load-more handler for a paged list driven by a pull-to-refresh layout. On each load-more request
 * it reads page, page size and total count from the list's info bean and compares the items the
 * fetched pages cover with the total. It then either stops loading, or moves to the next page,
 * sets the loading flag and requests data.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.DiscoverySystemServiceInfoList;
import com.alsanix.skymonkey.patient.utils.Logger;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class DiscoveryServiceRefreshListener implements OnLoadMoreListener {
    public final DiscoverySystemServiceInfoList list;

    public DiscoveryServiceRefreshListener(DiscoverySystemServiceInfoList list) {
        this.list = list;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // all pages loaded: stop loading, otherwise request the next page
        if (DiscoverySystemServiceInfoList.getInfoBean(list).getPage() * DiscoverySystemServiceInfoList.getInfoBean(list).getPageSize() >= DiscoverySystemServiceInfoList.getInfoBean(list).getTotalCount()) {
            Logger.logInfo("DiscoverySystemServiceInfoList", " Page: " + DiscoverySystemServiceInfoList.getInfoBean(list).getPage() + " PageSize: " + DiscoverySystemServiceInfoList.getInfoBean(list).getPageSize() + " TotalCount: " + DiscoverySystemServiceInfoList.getInfoBean(list).getTotalCount());
            DiscoverySystemServiceInfoList.stopRefreshLoad(list);
        } else {
            DiscoverySystemServiceInfoList.nextPage(list);
            DiscoverySystemServiceInfoList.setLoading(list, true);
            DiscoverySystemServiceInfoList.requestData(list);
        }

    }
}
