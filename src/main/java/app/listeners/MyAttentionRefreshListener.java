/*
 * Pull-to-refresh handler for the followed-doctor list. It clears hasMore and resets the page
 * number to 1 before requesting, so the reload starts from the first page.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.MyAttentionFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyAttentionRefreshListener implements OnRefreshListener {
    public final MyAttentionFragment fragment;

    public MyAttentionRefreshListener(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout2) {
        MyAttentionFragment.setHasMore(fragment, false);
        MyAttentionFragment.setPageNo(fragment, 1);
        MyAttentionFragment.callRequestDoctorList(fragment);
    }
}
