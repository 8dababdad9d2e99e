/*
 * Lists the doctors the user follows, one page at a time, with pull-to-refresh and load-more on a
 * SmartRefreshLayout. Every onResume resets to page 1 and posts a request, with this fragment as
 * the NetworkCallback. onSuccess replaces the list on page 1 and appends on later pages, and
 * onError shows a disconnect view with a retry hook. Listener classes for refresh, load-more, item
 * clicks, retry and unfollow change pageNo and hasMore and trigger requests through the static
 * helpers at the end of the class.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyAttentionListAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.AttentionDoctorListBean;
import com.alsanix.skymonkey.patient.bean.DoctorUidBean;
import com.alsanix.skymonkey.patient.bean.reqbean.ChooseDoctorRequestBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.AttentionRemoveCallback;
import app.listeners.MyAttentionItemChildClickListener;
import app.listeners.MyAttentionItemClickListener;
import app.listeners.MyAttentionLoadMoreListener;
import app.listeners.MyAttentionRefreshListener;
import app.listeners.MyAttentionRetryListener;
import app.net.NetworkCallback;

import java.util.List;

public class MyAttentionFragment extends BasePagerFragment implements NetworkCallback {


    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public int pageNo = 1;//pageNo==1 代表下拉刷新
    public int pageSize = 10;
    public boolean hasMore = false;//是否更多
    public LinearLayout emptyLayout;
    public DisConnectLargeView disconnectView;
    public boolean initialized;//标记是否初始化过
    public MyAttentionListAdapter adapter;
    /**
     * Last parsed response. It is overwritten by every onSuccess and read by listener classes
     * through getDoctorListBean.
     */
    public AttentionDoctorListBean doctorListBean;
    public boolean hasLoaded;
    public boolean hasPendingRefresh;
    public boolean isRefreshing;
    public boolean isLoadingMore;
    public String keyword;
    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout is inflated with a null parent, so its root layout params are not applied
        // from a parent.
        return layoutInflater.inflate(R.layout.activity_my_follow, null);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    public void loadData() {
        // The refresh and load-more listeners hold this fragment and page through the static
        // helpers, for example getAndIncrementPageNo and callRequestDoctorList.
        refreshLayout.setOnRefreshListener(new MyAttentionRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MyAttentionLoadMoreListener(this));
    }

    @Override
    public void initViews() {
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.xrv_follow);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_attention_null_layout);
        disconnectView = (DisConnectLargeView) rootView.findViewById(R.id.disconnect_view);
        // The adapter starts with null data and is not attached to the RecyclerView until a
        // non-empty first page arrives in onSuccess.
        adapter = new MyAttentionListAdapter(null, R.layout.item_attention_list_expand);
        disconnectView.setOnRefreshListener(new MyAttentionRetryListener(this));
        // Set only after every view is bound, so code that checks it can rely on the view fields
        // being assigned.
        initialized = true;
    }

    @Override
    public String initFragmentData() {
        return "关注医生";
    }



    /**
     * 结束刷新和加载更多
     */
    private void finishRefreshing() {
        // Only indicators that are currently active are finished, and any exception from the
        // layout is printed and swallowed.
        try {
            if (refreshLayout != null) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && initialized) {
        }
    }

    private void reloadFromFirstPage() {
        // Resetting to 1 makes onSuccess replace the adapter data instead of appending to it.
        pageNo = 1;//初始化为第一页
        requestDoctorList();
    }
    private void requestDoctorList() {
        ChooseDoctorRequestBean requestBean = new ChooseDoctorRequestBean();
        // Only the page number is set on the request. The loading hud shown next is dismissed in
        // onSuccess or onError.
        requestBean.setPage(pageNo);
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        // The fragment is passed both as the first argument and as the NetworkCallback that
        // receives onSuccess or onError.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/member/frindship/doctor-list", requestBean, this);
    }

    @Override
    public void onSuccess(String response) {
        try {
            // The hud is dismissed, the indicators are stopped and the disconnect view is hidden
            // before parsing, so these happen even if parsing later throws.
            LoadingUtils.dismissLoadingHud();
            finishRefreshing();
            disconnectView.setVisibility(View.GONE);
            doctorListBean = GsonUtil.fromJson2(response, AttentionDoctorListBean.class);
            List<AttentionDoctorListBean.DataBean> data = doctorListBean.getData();
            // Null or empty data hides the list and shows the empty layout only on page 1. An
            // empty later page keeps the items already loaded.
            if (data == null || data.size() == 0) {
                if (pageNo == 1) {
                    refreshLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (data.size() == 0) {
                    refreshLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    // Page 1 re-attaches the adapter and replaces its items; any other page
                    // appends. For example, with 10 items shown, a 10-item page 2 gives 20.
                    if (pageNo==1){
                        recyclerView.setAdapter(adapter);
                        adapter.setNewData(data);
                    }else {
                        adapter.addData(data);
                    }

                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    // The click listeners are set again on every non-empty page; each call
                    // replaces the previous listener.
                    adapter.setOnItemClickListener(new MyAttentionItemClickListener(this));
                    adapter.setOnItemChildClickListener(new MyAttentionItemChildClickListener(this));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // Items already loaded stay in the list; only the disconnect view is shown over the
        // stopped indicators.
        try {
            LoadingUtils.dismissLoadingHud();
            finishRefreshing();
            disconnectView.setVisibility(View.VISIBLE);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    private void unfollowDoctor(int position) {
        try {
            // position must index adapter.getData(). The same position goes to
            // AttentionRemoveCallback, which handles the server reply.
            String doctorUid = adapter.getData().get(position).getDoctorUid();
            DoctorUidBean doctorUidBean = new DoctorUidBean();
            doctorUidBean.setDoctorUid(doctorUid);
            LoadingUtils.showLoading(getActivity(), "请稍候...");
            HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/member/frindship/unfollow-doctor", doctorUidBean, new AttentionRemoveCallback(this, position));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including a return from another screen, reloads from page 1 and discards
        // the paging position.
        reloadFromFirstPage();
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    // Accessors used by the listener classes.
    public static MyAttentionListAdapter getAdapter(MyAttentionFragment fragment) {
        return fragment.adapter;
    }

    public static AttentionDoctorListBean getDoctorListBean(MyAttentionFragment fragment) {
        return fragment.doctorListBean;
    }

    /**
     * Each setter returns the value it stored, so callers can set and use it in one expression.
     */
    public static boolean setHasMore(MyAttentionFragment fragment, boolean hasMore) {
        fragment.hasMore = hasMore;
        return hasMore;
    }

    public static int setPageNo(MyAttentionFragment fragment, int pageNo) {
        fragment.pageNo = pageNo;
        return pageNo;
    }

    /**
     * Returns the page before incrementing. For example, with pageNo 1 it returns 1 and leaves the
     * field at 2.
     */
    public static int getAndIncrementPageNo(MyAttentionFragment fragment) {
        return fragment.pageNo++;
    }

    /**
     * The call* wrappers expose the private request, indicator and unfollow methods to the
     * listener classes.
     */
    public static void callRequestDoctorList(MyAttentionFragment fragment) {
        fragment.requestDoctorList();
    }

    public static void callFinishRefreshing(MyAttentionFragment fragment) {
        fragment.finishRefreshing();
    }

    public static void callUnfollowDoctor(MyAttentionFragment fragment, int position) {
        fragment.unfollowDoctor(position);
    }
}
