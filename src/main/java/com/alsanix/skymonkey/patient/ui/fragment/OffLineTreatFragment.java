/*
 * Shows a paged list of doctors fetched from an offline-service endpoint and keeps the list, the
 * empty layout and the disconnect view in step with each response. initViews creates the views and
 * an adapter that starts with no data, and loadData attaches the pull-to-refresh and load-more
 * listeners. onResume resets to page 1 and posts a request, with this fragment as its
 * NetworkCallback. onSuccess replaces the adapter data for page 1 and appends it for later pages,
 * and onError shows the disconnect view. The listener classes change the page and loading state
 * and start requests only through the static accessors at the end.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OffLineTreatListAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.OffLineDoctorListResponseBean;
import com.alsanix.skymonkey.patient.bean.reqbean.ChooseDoctorRequestBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.OffLineDoctorItemClickListener;
import app.listeners.OffLineTreatLoadListener;
import app.listeners.OffLineTreatRefreshListener;
import app.listeners.OffLineTreatRetryListener;
import app.net.NetworkCallback;

import java.util.List;

public class OffLineTreatFragment extends BasePagerFragment implements NetworkCallback {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout nullLayout;
    public boolean loading = false;
    /**
     * Set to true at the end of initViews; setUserVisibleHint reads it.
     */
    public boolean initialized;
    public DisConnectLargeView disconnectView;
    /**
     * One-based page sent with each request. A value of 1 makes onSuccess replace the list, and
     * any higher value makes it append.
     */
    public int page = 1;
    public OffLineTreatListAdapter adapter;

    @Override
    public String initFragmentData() {
        // Fixed label this pager fragment hands to its base class.
        return "接诊医生";
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_offline_doctor, null);
    }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Ends whichever SmartRefreshLayout animation is running, so a pull-to-refresh header or
     * load-more footer stops once a response or an error arrives.
     */
    private void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Resetting page first makes onSuccess treat the reply as page 1, so the old list is replaced
     * rather than extended.
     */
    private void reloadFirstPage() {
        page = 1;
        requestPage();
    }

    /**
     * The fragment is passed both as the first argument and as the callback, so this same
     * instance's onSuccess or onError receives the reply for the current page.
     */
    private void requestPage() {
        ChooseDoctorRequestBean bean = new ChooseDoctorRequestBean() ;
        bean.setPage(page);
        HttpUtil.getInstance().postJson(this, "https://api.clinic.example/mem/v1/patient/my-doctor/offline-service", bean, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so any pages appended earlier are dropped when the tab
        // comes back.
        reloadFirstPage();
        Logger.logInfo("onResume","OffLineTreatFragment");
    }

    @Override
    public void onSuccess(String content) {
        // Indicators are stopped before parsing so that they also end on the early returns below.
        stopRefreshing();
        disconnectView.setVisibility(View.GONE);
        // getData() may be null; that case falls to the else branch and is treated like an empty
        // first page.
        OffLineDoctorListResponseBean bean = GsonUtil.fromJson2(content, OffLineDoctorListResponseBean.class);
        List<OffLineDoctorListResponseBean.DataBean> list = bean.getData();
        if (list != null) {
            // An empty first page shows the empty layout. Any empty list returns before the adapter
            // or its click listener is touched.
            if (list.size() == 0) {
                if (page == 1) {
                    refreshLayout.setVisibility(View.GONE);
                    nullLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            // The adapter is attached to the RecyclerView only when a non-empty first page
            // arrives. For example, page 1 with 10 doctors shows 10 rows, and a load-more with
            // page 2 and 10 more shows 20.
            if (page == 1) {
                recyclerView.setAdapter(adapter);
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            refreshLayout.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
            // A new click listener is set after every non-empty page and replaces the previous
            // one.
            adapter.setOnItemClickListener(new OffLineDoctorItemClickListener(this));
        } else {
            // A missing data list hides the list whatever the page, unlike an empty list, which
            // does this only on page 1.
            refreshLayout.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Exception error) {
        stopRefreshing();
        // The retry listener that initViews attaches to this view lets the user request again.
        disconnectView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!initialized) {
                return;
            }
        }
    }

    @Override
    public void loadData() {
        // The refresh and load-more listeners receive this fragment and drive paging through the
        // static accessors below.
        refreshLayout.setOnRefreshListener(new OffLineTreatRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new OffLineTreatLoadListener(this));
    }

    @Override
    public void initViews() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.xrv_follow);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        nullLayout = rootView.findViewById(R.id.ll_attention_null_layout);
        disconnectView = rootView.findViewById(R.id.disconnect_view);
        // The retry listener also gets the fragment, so it can reach the same accessors.
        disconnectView.setOnRefreshListener(new OffLineTreatRetryListener(this));
        initialized = true;
        // The adapter starts with null data; onSuccess fills it through setNewData or addData.
        adapter = new OffLineTreatListAdapter(null, R.layout.item_attention_list);
    }


    // Accessors used by the listener classes.
    public static OffLineTreatListAdapter getAdapter(OffLineTreatFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Returns the value it stores, not the previous page.
     */
    public static int setPage(OffLineTreatFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    /**
     * Post-increment: with page 2 this returns 2 and leaves page at 3, so a caller that wants the
     * new page must read the field again.
     */
    public static int nextPage(OffLineTreatFragment fragment) {
        return fragment.page++;
    }

    public static boolean setLoading(OffLineTreatFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    /**
     * Requests whatever page is currently stored, without resetting it to 1.
     */
    public static void triggerRequest(OffLineTreatFragment fragment) {
        fragment.requestPage();
    }
}
