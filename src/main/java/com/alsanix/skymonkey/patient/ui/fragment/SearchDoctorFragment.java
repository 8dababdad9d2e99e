/*
 * Runs a paged doctor search and shows the hits in one RecyclerView under a title. A search starts
 * when a bus event supplies a keyword and resets pageIndex to 1, or when a user-info update
 * repeats the current query. initFragmentData then posts a SearchDoctorRequestBean behind a wait
 * hud and passes the reply to a SearchDoctorCallback built on this fragment. showResult draws
 * whatever searchDoctorBean holds. The static accessors at the end let the listener classes read
 * and change loading, pageIndex, searchDoctorBean and lastResult across that round trip.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.SearchDoctorAdapter;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.bean.SearchDocHosBean;
import com.alsanix.skymonkey.patient.bean.SearchDoctorBean;
import com.alsanix.skymonkey.patient.bean.SearchResultBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallFragmentFresh;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventCallToAlert;
import com.alsanix.skymonkey.patient.bean.reqbean.SearchDoctorRequestBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.SearchDoctorCallback;
import app.listeners.SearchDoctorItemClickListener;
import app.listeners.SearchDoctorLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索医生
 */
public class SearchDoctorFragment extends BaseFragment {
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.recycle)
    public RecyclerView mRecycle;
    @BindView(R.id.content_ll)
    public LinearLayout mContentLl;
    @BindView(R.id.empty_rl)
    public EmptyView mEmpty;
    public Unbinder binding;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    public SearchDoctorAdapter adapter;
    public SearchDoctorBean searchDoctorBean;
    public String searchWord;
    public List<String> itemList = new ArrayList<>();
    /**
     * Set to true as each request goes out; in the shown code, setLoading is the only way to clear
     * it.
     */
    public boolean loading;
    /**
     * One-based page sent with each request; every bus handler resets it to 1 before requesting.
     */
    public int pageIndex = 1;
    public boolean refresh = true;
    public String extraKeyword;
    /**
     * Only stored and read through the static accessors.
     */
    public String lastResult;
    /**
     * True until createView runs, then false for the rest of the fragment's life.
     */
    public boolean ready = true;

    public SearchDoctorFragment() {
        super();
    }

    /**
     * The extra value is sent as the last field of every request, and isRefresh replaces the
     * default of true.
     */
    public SearchDoctorFragment(String word, String extra, boolean isRefresh) {
        super();
        searchWord = word;
        extraKeyword = extra;
        refresh = isRefresh;
    }

    /**
     * Leaves extraKeyword null and refresh at its default of true.
     */
    public SearchDoctorFragment(String word) {
        super();
        searchWord = word;
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void loadData() {

    }
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        ready = false;
        View view = View.inflate(getActivity(), R.layout.fragment_search_doctor, null);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        binding = ButterKnife.bind(this, view);
        return view;
    }
    /**
     * Sends one page of the search for the current searchWord and pageIndex, so callers must set
     * those first. The two empty strings fill the middle request fields, and the non-cancelable
     * hud is shown before the post.
     */
    private void initFragmentData() {
        Logger.logInfo("SearchDoctorFragment", extraKeyword);
        loading = true;
        SearchDoctorRequestBean searchDoctorReqBean = new SearchDoctorRequestBean(pageIndex, searchWord, "", "", extraKeyword);
        LoadingUtils.showNonCancelableWaitingHud(getActivity(), true);
        HttpUtil.getInstance().postJson(this, "https://api.clinic.example/search/v7/doctor/list", searchDoctorReqBean, new SearchDoctorCallback(this));
    }
    /**
     * Requires a non-null searchDoctorBean, because getData, getTotalCount and getRecommendResult
     * are called on it after the visibility step.
     */
    private void showResult() {
        // 两种情况下都显示列表并隐藏空视图
        if (searchDoctorBean == null || searchDoctorBean.getTotalCount() == 0) {
            mContentLl.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
        } else {
            mContentLl.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
        }
        // Each call builds a new adapter from this bean's data alone, so the list shows only what
        // the current bean carries.
        adapter = new SearchDoctorAdapter(searchDoctorBean.getData());
        adapter.setOnItemClickListener(new SearchDoctorItemClickListener(this));
        if (null != mRecycle) {
            mRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        Logger.logInfo("SearchDoctorFragment", "mSearchDoctorBean.getTotalCount():" + searchDoctorBean.getTotalCount());
        Logger.logInfo("SearchDoctorFragment", "mSearchDoctorBean.getRecommendResult():" + searchDoctorBean.getRecommendResult());

        // When the result is flagged as a recommendation, an EventCallToAlert goes to the default
        // bus and the title carries the total, e.g. a total of 5 gives 为您推荐(5); otherwise the
        // plain search title is shown.
        if (searchDoctorBean.getRecommendResult()) {
            EventBus.getDefault().post(new EventCallToAlert(0, true, "", 0));
            mTitleTv.setText("为您推荐(" + searchDoctorBean.getTotalCount() + ")");
        } else {
            mTitleTv.setText("搜索医生");
        }
        mRecycle.setAdapter(adapter);
        // Set again on every call, so it replaces the previous load-more listener.
        mSmartRefreshLayout.setOnLoadMoreListener(new SearchDoctorLoadMoreListener(this));
    }
    @Subscribe
    public void eventFreshFragment(CallFragmentFresh callFragmentFresh) {
        searchWord = callFragmentFresh.getContent();
        Logger.logInfo("eventFreshFragment", "[eventbus]" + searchWord);
        pageIndex = 1;
        initFragmentData();
    }
    @Subscribe
    public void eventGetResult(SearchResultBean searchResult) {
        Logger.logInfo("TypesHosiptalActivity", "[eventbus=]" + searchResult.getResult());
        searchWord = searchResult.getResult();
        pageIndex = 1;
        initFragmentData();
    }
    @Override
    public void onClick(View v) {

    }
    @Subscribe
    public void eventSearchWithKeyWord(SearchDocHosBean docHosBean) {
        searchWord = docHosBean.getSearchWord();
        Logger.logInfo("eventSearchWithKeyWord", "[eventbus]" + searchWord);
        pageIndex = 1;
        initFragmentData();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is set only in createView, so this relies on the view having been created first.
        binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !ready && !loading) {
        }
    }
    @Override
    public void onUserInfoUpdated() {
        // Turns pull-to-refresh off, then repeats the request without resetting pageIndex or
        // searchWord.
        mSmartRefreshLayout.setEnableRefresh(false);
        initFragmentData();
    }


    // Accessors used by the listener classes.
    public static boolean setLoading(SearchDoctorFragment fragment, boolean loading) {
        fragment.loading = loading;
        // Returns the value it stores, so a caller can use the call inside an expression.
        return loading;
    }

    public static SearchDoctorBean getSearchDoctorBean(SearchDoctorFragment fragment) {
        return fragment.searchDoctorBean;
    }

    public static SearchDoctorBean setSearchDoctorBean(SearchDoctorFragment fragment, SearchDoctorBean bean) {
        fragment.searchDoctorBean = bean;
        return bean;
    }

    public static int getPageIndex(SearchDoctorFragment fragment) {
        return fragment.pageIndex;
    }

    /**
     * Post-increment returns the index before it advances, e.g. it returns 1 and leaves 2, so a
     * following callRequestData asks for page 2.
     */
    public static int nextPage(SearchDoctorFragment fragment) {
        return fragment.pageIndex++;
    }

    public static SearchDoctorAdapter getAdapter(SearchDoctorFragment fragment) {
        return fragment.adapter;
    }

    public static String getLastResult(SearchDoctorFragment fragment) {
        return fragment.lastResult;
    }

    public static String setLastResult(SearchDoctorFragment fragment, String result) {
        fragment.lastResult = result;
        return result;
    }

    public static String setSearchWord(SearchDoctorFragment fragment, String word) {
        fragment.searchWord = word;
        return word;
    }

    public static boolean setRefresh(SearchDoctorFragment fragment, boolean refresh) {
        fragment.refresh = refresh;
        return refresh;
    }

    /**
     * These let the listener classes run the private drawing and request steps.
     */
    public static void showResult(SearchDoctorFragment fragment) {
        fragment.showResult();
    }

    public static void callRequestData(SearchDoctorFragment fragment) {
        fragment.initFragmentData();
    }
}
