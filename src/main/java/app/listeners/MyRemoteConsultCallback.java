/*
 * Network callback that loads one page of the remote consultation list into
 * MyRemoteConsultFragment. Both paths end the refresh. An error also calls the
 * refresh-and-load-more finisher and shows the disconnect view, while success hides that view and
 * parses the response into the fragment. Page 1 builds a fresh adapter and replaces the list,
 * later pages append, and the page counts in the response decide how load-more ends.
 */
package app.listeners;

import android.view.View;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyRemoteConsultAdapter;
import com.alsanix.skymonkey.patient.bean.RemoteConsultRespBean;
import com.alsanix.skymonkey.patient.ui.fragment.MyRemoteConsultFragment;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

public class MyRemoteConsultCallback implements NetworkCallback {

    public final MyRemoteConsultFragment fragment;

    public MyRemoteConsultCallback(MyRemoteConsultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception err) {
        MyRemoteConsultFragment.callFinishRefresh(fragment);
        MyRemoteConsultFragment.callFinishRefreshAndLoadMore(fragment);
        MyRemoteConsultFragment.getDisconnectView(fragment).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String json) {
        MyRemoteConsultFragment.callFinishRefresh(fragment);
        MyRemoteConsultFragment.getDisconnectView(fragment).setVisibility(View.GONE);
        Logger.logInfo("json", json);
        try {
            MyRemoteConsultFragment.setConsultResponse(fragment, GsonUtil.fromJson2(json, RemoteConsultRespBean.class));
            // An unparseable response shows the empty layout and hides the refresh layout, leaving
            // the adapter untouched.
            if (MyRemoteConsultFragment.getConsultResponse(fragment) == null) {
                MyRemoteConsultFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                MyRemoteConsultFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                return;
            }
            // The response's system time becomes the fragment's last request time. The adapter
            // receives it, RemoteConsultItemClickListener compares consult times against it, and
            // it is saved as badge data.
            MyRemoteConsultFragment.setLastRequestTime(fragment, MyRemoteConsultFragment.getConsultResponse(fragment).getSystemTime());
            BadgeViewControl.getInstance().saveBadgeData(43, MyRemoteConsultFragment.getLastRequestTime(fragment));
            Logger.logInfo("curReqSystemTime", MyRemoteConsultFragment.getLastRequestTime(fragment) + "");
            if (MyRemoteConsultFragment.getPageNo(fragment) == 1) {
                // Only page 1 creates a new adapter. Later pages keep the adapter and the time it
                // was built with.
                MyRemoteConsultFragment.setAdapter(fragment, new MyRemoteConsultAdapter(R.layout.item_remote_consultate, MyRemoteConsultFragment.getConsultResponse(fragment).getData(), MyRemoteConsultFragment.getLastRequestTime(fragment)));
            }
            // The click listener is rebound on every page with the latest response, and its
            // handler reads the price from that response.
            MyRemoteConsultFragment.callBindItemClick(fragment, MyRemoteConsultFragment.getAdapter(fragment), MyRemoteConsultFragment.getConsultResponse(fragment));
            // An empty first page shows the empty view and skips the list, visibility and load-more
            // steps.
            if (MyRemoteConsultFragment.getConsultResponse(fragment).getData().size() == 0 && MyRemoteConsultFragment.getPageNo(fragment) == 1) {
                MyRemoteConsultFragment.callShowEmptyView(fragment);
                return;
            }
            // Page 1 attaches the adapter to the RecyclerView and replaces its data. Later pages
            // append to the adapter that page 1 created.
            if (MyRemoteConsultFragment.getPageNo(fragment) == 1) {
                MyRemoteConsultFragment.getRecyclerView(fragment).setAdapter(MyRemoteConsultFragment.getAdapter(fragment));
                MyRemoteConsultFragment.getAdapter(fragment).setNewData(MyRemoteConsultFragment.getConsultResponse(fragment).getData());
            } else {
                MyRemoteConsultFragment.getAdapter(fragment).addData(MyRemoteConsultFragment.getConsultResponse(fragment).getData());
            }
            MyRemoteConsultFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
            MyRemoteConsultFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            if (MyRemoteConsultFragment.getHasMore(fragment)) {
                MyRemoteConsultFragment.setHasMore(fragment, false);
                // Paging ends once page times page size reaches the total count. For example, page
                // 3 with size 10 against a total of 25 gives 30 >= 25, so loadMoreEnd runs;
                // against a total of 40 the next branch runs.
                if (MyRemoteConsultFragment.getConsultResponse(fragment).getPage() * MyRemoteConsultFragment.getConsultResponse(fragment).getPageSize() >= MyRemoteConsultFragment.getConsultResponse(fragment).getTotalCount()) {
                    MyRemoteConsultFragment.getAdapter(fragment).loadMoreEnd();
                } else if (MyRemoteConsultFragment.getConsultResponse(fragment).getData().get(0).getCreateTime() != null) {
                    MyRemoteConsultFragment.getAdapter(fragment).loadMoreComplete();
                    MyRemoteConsultFragment.getAdapter(fragment).notifyDataSetChanged();
                } else {
                    MyRemoteConsultFragment.getAdapter(fragment).loadMoreFail();
                }
            }
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }
}
