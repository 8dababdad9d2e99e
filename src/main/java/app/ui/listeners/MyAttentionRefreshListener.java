/*
 * Load-more handler for the followed-doctors list. It fetches the next page only while more items
 * remain and otherwise stops the loading indicator.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MyAttentionActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class MyAttentionRefreshListener implements OnLoadMoreListener {
    public final MyAttentionActivity activity;

    public MyAttentionRefreshListener(MyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loading is complete once page times page size reaches the total. With page 2 and a page
        // size of 10, a total of 20 stops here, while a total of 25 moves on to page 3.
        if (MyAttentionActivity.getAttentionDoctorList(activity).getPage() *
                MyAttentionActivity.getAttentionDoctorList(activity).getPageSize() >=
                MyAttentionActivity.getAttentionDoctorList(activity).getTotalCount()) {
            MyAttentionActivity.stopRefreshing(activity);
        } else {
            MyAttentionActivity.nextPage(activity);
            MyAttentionActivity.reloadDoctorList(activity);
        }
    }
}
