/*
 * Load-more handler for the followed-doctor list. When the last response's page times page size
 * already reaches the total count, it only ends the refresh. Otherwise it advances the page
 * number, sets hasMore and requests again. For example, page 2 with size 10 and total 20 gives 20
 * >= 20, so no request is made.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.MyAttentionFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class MyAttentionLoadMoreListener implements OnLoadMoreListener {
    public final MyAttentionFragment fragment;

    public MyAttentionLoadMoreListener(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout2) {
        if (MyAttentionFragment.getDoctorListBean(fragment).getPage() * MyAttentionFragment.getDoctorListBean(fragment).getPageSize() >=
                MyAttentionFragment.getDoctorListBean(fragment).getTotalCount()) {
            MyAttentionFragment.callFinishRefreshing(fragment);
        } else {
            MyAttentionFragment.getAndIncrementPageNo(fragment);
            MyAttentionFragment.setHasMore(fragment, true);
            MyAttentionFragment.callRequestDoctorList(fragment);
        }
    }
}
