/*
 * Runs a paged hospital search and shows either the matching hospitals or, when a page has none, a
 * recommended list in the same RecyclerView. Bus events set the keyword, reset pageIndex to 1 and
 * call initFragmentData, which posts a SearchHospitalRequestBean and passes the reply to a
 * SearchHospitalResponseCallback. showResult builds both adapters on page 1 or appends to them on
 * later pages. It then uses the refresh flag and whether the page had data to choose the adapter
 * shown and the load-more listener attached. The static accessors give the listener classes access
 * to hospitalBean, pageIndex and both adapters.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.RecommendHospitalAdapter;
import com.alsanix.skymonkey.patient.adapter.SearchHospitalAdapter;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.bean.CallToRefresh;
import com.alsanix.skymonkey.patient.bean.SearchDocHosBean;
import com.alsanix.skymonkey.patient.bean.SearchHospitalBean;
import com.alsanix.skymonkey.patient.bean.SearchResultBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallFragmentFresh;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventCallToAlert;
import com.alsanix.skymonkey.patient.bean.reqbean.SearchHospitalRequestBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.SearchHospitalResponseCallback;
import app.listeners.SearchHospitalRefreshListener;
import app.listeners.RecommendHospitalClickListener;
import app.listeners.RecommendHospitalClickListenerAlt;
import app.listeners.SearchHospitalLoadMoreListener;
import app.listeners.SearchHospitalLoadMoreListenerAlt;
import app.listeners.SearchDoctorLoadMoreListenerAlt;
import app.listeners.SearchHospitalLoadMoreListenerAlt2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * 医院搜索fragment
 */
public class SearchHospitalFragment extends BaseFragment {
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.recycle)
    public RecyclerView mRecycle;
    public Unbinder binding;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    public SearchHospitalAdapter adapter;
    public RecommendHospitalAdapter recommendAdapter;
    public List<String> itemList = new ArrayList<>();
    public SearchHospitalBean hospitalBean;
    public String keyword;
    /**
     * Page 1 marks a fresh search, and showResult builds new adapters only on that page.
     */
    public int pageIndex = 1;
    /**
     * Chooses between the two groups of branches in showResult; the CallToRefresh handler sets it
     * to false.
     */
    public boolean refresh = true;

    /**
     * isRefresh replaces the default of true; the other constructors keep it.
     */
    public SearchHospitalFragment(String word, boolean isRefresh) {
        super();
        keyword = word;
        refresh = isRefresh;
    }

    public SearchHospitalFragment(String word) {
        super();
        keyword = word;
    }

    public SearchHospitalFragment() {
        super();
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
        View view = View.inflate(getActivity(), R.layout.fragment_search_hospital, null);
        binding = ButterKnife.bind(this, view);
        return view;
    }
    /**
     * 发请求  初始化数据 刷新列表
     */
    private void initFragmentData() {
        // Uses the current keyword and pageIndex, so callers must set these before calling.
        SearchHospitalRequestBean requestBean = new SearchHospitalRequestBean( pageIndex, keyword);
        LoadingUtils.showNonCancelableWaitingHud(getActivity(), true);
        HttpUtil.getInstance().postJson(this, "https://api.clinic.example/search/v2/hospital/search", requestBean, new SearchHospitalResponseCallback(this));
    }
    @Override
    public void onClick(View v) {

    }
    /**
     * Requires a non-null hospitalBean. On pages after 1, both adapters must already exist from an
     * earlier page-1 call, because addData is called on them.
     */
    private void showResult() {
        Logger.logInfo("SearchHospitalFragment", "mSearchHospitalBean.getTotalCount():" + hospitalBean.getTotalCount());
        // The refresh listener is attached again on every call.
        mSmartRefreshLayout.setOnRefreshListener(new SearchHospitalRefreshListener(this));
        // Page 1 rebuilds both adapters from scratch, while later pages append, e.g. page 2 adds
        // its hospitals below those from page 1.
        if (pageIndex == 1) {
            adapter = new SearchHospitalAdapter(R.layout.item_hospital_list_layout, hospitalBean.getData());
            recommendAdapter = new RecommendHospitalAdapter(R.layout.item_hospital_list_layout, hospitalBean.getRecommendHospitalList());
        } else {
            adapter.addData(hospitalBean.getData());
            recommendAdapter.addData(hospitalBean.getRecommendHospitalList());
        }
        // Click listeners are set again on every call, including the append path, and replace the
        // earlier ones.
        recommendAdapter.setOnItemClickListener(new RecommendHospitalClickListener(this));
        adapter.setOnItemClickListener(new RecommendHospitalClickListenerAlt(this));

        mRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Four cases: refresh off or on, crossed with whether this page has search data. Each case
        // sets the title, the adapter shown and the load-more listener.
        if (!refresh) {
            if (hospitalBean.getData().size() != 0) {
                mTitleTv.setText("搜索医院");
                if (pageIndex == 1) {
                    // The adapter is attached only on page 1; later pages grow the adapter that is
                    // already attached.
                    mRecycle.setAdapter(adapter);
                    Logger.logInfo("SearchHospitalFragment", "setAdapter(mSearchHospitalAdapter)");
                }
                mSmartRefreshLayout.setOnLoadMoreListener(new SearchHospitalLoadMoreListener(this));
            } else { //没有搜索结果的时候，显示推荐的医院List
                // In this branch the count comes from getTotalCount, e.g. 12 gives 为您推荐(12).
                mTitleTv.setText("为您推荐(" + hospitalBean.getTotalCount() + ")");
                if (pageIndex == 1) {
                    mRecycle.setAdapter(recommendAdapter);
                }
                mSmartRefreshLayout.setOnLoadMoreListener(new SearchHospitalLoadMoreListenerAlt(this));
            }
        } else {
            if (hospitalBean.getData().size() != 0) {
                mTitleTv.setText("搜索医院");
                if (pageIndex == 1) {
                    mRecycle.setAdapter(adapter);
                }
                mSmartRefreshLayout.setOnLoadMoreListener(new SearchDoctorLoadMoreListenerAlt(this));
            } else {//没有搜索结果的时候，显示推荐的医院List
                EventBus.getDefault().post(new EventCallToAlert(1, true, "", 0));

                // Here the count is the size of the recommended list itself, e.g. three hospitals
                // give 为您推荐(3). An EventCallToAlert is posted before the title is set.
                mTitleTv.setText("为您推荐(" + hospitalBean.getRecommendHospitalList().size() + ")");
                if (pageIndex == 1) {
                    mRecycle.setAdapter(recommendAdapter);
                }
                mSmartRefreshLayout.setOnLoadMoreListener(new SearchHospitalLoadMoreListenerAlt2(this));
            }
        }
    }


    @Subscribe
    public void eventFreshFragment(CallFragmentFresh callFragmentFresh) {
        keyword = callFragmentFresh.getContent();
        Logger.logInfo("eventFreshFragment", "[eventbus]" + keyword);
        pageIndex = 1;
        initFragmentData();
    }
    /**
     * event刷新
     *
     * @param callToRefresh
     */
    @Subscribe
    public void eventGetResult(CallToRefresh callToRefresh) {
        Logger.logInfo("TypesHosiptalActivity", "[eventbus]:callToRefresh=" + callToRefresh.getRefreshString());
        // Keeps the current keyword but restarts at page 1 with refresh false, so showResult uses
        // its first group of branches.
        pageIndex = 1;
        refresh = false;
        initFragmentData();
    }

    @Subscribe
    public void eventGetResult(SearchResultBean searchResult) {
        Logger.logInfo("TypesHosiptalActivity", "[eventbus=]" + searchResult.getResult());
        keyword = searchResult.getResult();
        pageIndex = 1;
        initFragmentData();
    }

    @Subscribe
    public void eventSearchWithKeyWord(SearchDocHosBean docHosBean) {
        keyword = docHosBean.getSearchWord();
        Logger.logInfo("eventSearchWithKeyWord", "[eventbus]" + keyword);
        pageIndex = 1;
        initFragmentData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is set only in createView, so the view must have been created first.
        binding.unbind();
    }



    @Override
    public void onUserInfoUpdated() {
        // Turns pull-to-refresh off and repeats the request for the current keyword and pageIndex.
        mSmartRefreshLayout.setEnableRefresh(false);
        initFragmentData();
    }

    // Accessors used by the listener classes.
    public static SearchHospitalBean getHospitalBean(SearchHospitalFragment fragment) {
        return fragment.hospitalBean;
    }

    public static SearchHospitalBean setHospitalBean(SearchHospitalFragment fragment, SearchHospitalBean bean) {
        fragment.hospitalBean = bean;
        return bean;
    }

    public static int getPageIndex(SearchHospitalFragment fragment) {
        return fragment.pageIndex;
    }

    public static int setPageIndex(SearchHospitalFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
        return pageIndex;
    }

    public static int nextPage(SearchHospitalFragment fragment) {
        // Returns the old index and then advances it, e.g. it returns 3 and leaves 4.
        return fragment.pageIndex++;
    }

    public static SearchHospitalAdapter getAdapter(SearchHospitalFragment fragment) {
        return fragment.adapter;
    }

    public static RecommendHospitalAdapter getRecommendAdapter(SearchHospitalFragment fragment) {
        return fragment.recommendAdapter;
    }

    public static void callShowResult(SearchHospitalFragment fragment) {
        fragment.showResult();
    }

    public static void callRequestData(SearchHospitalFragment fragment) {
        fragment.initFragmentData();
    }
}
