/*
 * Pages through patients' evaluations of one doctor. newInstance stores the doctor uid as an
 * argument, and fetchEvaluations posts the current page and uid to the server.
 * EvaluateListCallback gets the reply and reaches the fragment's bean, adapter, empty layout,
 * refresh layout and finishLoading through the static accessors. Becoming visible or a user-info
 * update resets the page to 1 and fetches again. The load-more and scroll listeners receive the
 * fragment and can reach loadMore through doLoadMore.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.EvaluateFragmentAdapter;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.bean.EvaluteFragmentBean;
import com.alsanix.skymonkey.patient.bean.reqbean.EvalFragmentRequest;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.SmartScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callbacks.BindTokenStatus;
import app.listeners.EvaluateListCallback;
import app.listeners.EvaluateRefreshListener;
import app.listeners.EvaluateScrollListener;

public class EvaluateFragment extends BaseFragment implements BindTokenStatus {
    /**
     * recyclerView数据页码
     */
    public int page = 1;

    /**
     * 是否正在加载数据
     */
    public boolean loading = false;
    public EvaluateFragmentAdapter adapter;

    /**
     * 请求参数
     */
    public final static String USER_ID_KEY = "userid";
    /**
     * Read from the arguments in createView, and again each time the fragment becomes visible.
     */
    public String doctorUid;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout nullLayout;
    /**
     * The last response stored through setEvaluteBean. loadMore reads its paging numbers, so
     * loadMore needs a response to have been stored first.
     */
    public EvaluteFragmentBean evaluteBean;

    // 供列表的监听器和回调访问
    public static EvaluteFragmentBean getEvaluteBean(EvaluateFragment fragment) {
        return fragment.evaluteBean;
    }

    public static void doLoadMore(EvaluateFragment fragment) {
        fragment.loadMore();
    }

    public static int getPage(EvaluateFragment fragment) {
        return fragment.page;
    }

    public static void doFinishLoading(EvaluateFragment fragment) {
        fragment.finishLoading();
    }

    public static EvaluateFragmentAdapter getAdapter(EvaluateFragment fragment) {
        return fragment.adapter;
    }

    public static LinearLayout getNullLayout(EvaluateFragment fragment) {
        return fragment.nullLayout;
    }

    public static SmartRefreshLayout getRefreshLayout(EvaluateFragment fragment) {
        return fragment.refreshLayout;
    }

    public static EvaluteFragmentBean setEvaluteBean(EvaluateFragment fragment, EvaluteFragmentBean evaluteBean) {
        fragment.evaluteBean = evaluteBean;
        return evaluteBean;
    }

    public static EvaluateFragment newInstance(String userid) {
        EvaluateFragment fragment = new EvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID_KEY, userid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.fragment_evaluate, viewGroup, false);
        doctorUid = getArguments().getString(USER_ID_KEY);
        return view;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onUserInfoUpdated() {
        // The page is reset first so the refetch starts from the first page.
        page = 1;
        fetchEvaluations();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {//当前fragment可见
            page = 1;//初始化page
            // The uid is read again from the arguments so the request has it even if createView
            // has not run yet. The fetch happens before the super call.
            doctorUid = getArguments().getString(USER_ID_KEY);
            fetchEvaluations();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initViews() {
        nullLayout = rootView.findViewById(R.id.ll_layout_null);
        refreshLayout = rootView.findViewById(R.id.smart_refreshLayout);
        recyclerView = rootView.findViewById(R.id.evaluate_fragment_recycler);
        /**
         * 获取机遇嵌套滑动的父控件
         */
        SmartScrollView scrollContainer = rootView.findViewById(R.id.scroll_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The refresh layout's load-more gesture is handled by EvaluateRefreshListener, which
        // holds this fragment.
        refreshLayout.setOnLoadMoreListener(new EvaluateRefreshListener(this));
        // Starts empty; rows are supplied later by the request callback through getAdapter.
        adapter = new EvaluateFragmentAdapter(R.layout.item_eval_of_patients, null);
        recyclerView.setAdapter(adapter);

        scrollContainer.setScanScrollChangedListener(new EvaluateScrollListener(this));
    }

    // 已加载全部数据时结束加载，否则请求下一页
    private void loadMore() {
        // Uses the paging numbers the server returned, not the local page field. For example, page
        // 2 with page size 10 and total 20 gives 20 >= 20, so loading ends. With total 25, page
        // becomes 3 and the next request is sent.
        if (evaluteBean.getPage() * evaluteBean.getPageSize() >= evaluteBean.getTotalCount()) {
            finishLoading();
        } else {
            page++;
            fetchEvaluations();
        }
    }

    /**
     * Both states are checked on their own, so whichever of refresh or load-more is running gets
     * finished.
     */
    private void finishLoading() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /*
     * 获取医生详细评论
     * */
    public void fetchEvaluations() {
        EvalFragmentRequest mFragmentRequest = new EvalFragmentRequest();
        // Sends the page field as it stands; loadMore raises it and onUserInfoUpdated or
        // visibility resets it before this runs.
        mFragmentRequest.setPage(page);
        mFragmentRequest.setDoctorUid(doctorUid);
        String url = "https://api.health-app.example/order/v1/comment/from-patients";
        HttpUtil.getInstance().postJsonAsync(this, url, mFragmentRequest, new EvaluateListCallback(this));
    }

}
