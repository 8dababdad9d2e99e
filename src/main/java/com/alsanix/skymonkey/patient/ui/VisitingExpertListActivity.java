/*
 * Shows a paged, pull-to-refresh list of recommended experts, filtered by the city, hospital,
 * department, diagnose and symptom passed through start3. initView reads the filters and turns
 * certain fixed labels into empty strings. initData shows a loading indicator and requests page 1,
 * and onLoadMoreRequested advances currentPage and requests the next page. requestExperts posts a
 * RecommendDoctorWithCaseReq asynchronously, and VisitingExpertListCallback handles the reply,
 * reaching back into the activity through static accessors that read or replace expertListBean,
 * expertList and the adapter. setupAdapter builds the adapter and its listeners once; later calls
 * only swap in the data.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.VisitingExpertListAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RecommendDoctorWithCaseReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.VisitingExpertListCallback;
import app.ui.listeners.VisitingExpertRefreshTask;

import java.util.ArrayList;
import java.util.List;

public class VisitingExpertListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.keyWord)
    public AutoCompleteTextView mKeyWord;
    @BindView(R.id.tv_complete_search)
    public TextView mTvCompleteSearch;
    @BindView(R.id.expert_recycle_view)
    public RecyclerView mExpertRecycleView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.ll_title_bar)
    public LinearLayout mLlTitleBar;
    /**
     * The adapter shows expertList. setExpertList replaces that reference, so refreshExpertList
     * must run afterwards for the adapter to see the new list.
     */
    public VisitingExpertListAdapter expertAdapter;
    public TypesExpertListBean expertListBean;
    public List<TypesExpertListBean.DataBean> expertList = new ArrayList<>();
    /**
     * The last page requested. It starts at 1 to match initData's first request, is incremented by
     * load-more and is reset by onRefresh.
     */
    public int currentPage = 1;
    /**
     * Keys shared by start3 and initView. DIAGNOSE_EXTRA here has a different value from the one
     * in VisitingExpectationActivity.
     */
    public static final String CITY_EXTRA = "city";
    public static final String HOSPITAL_EXTRA = "hospital";
    public static final String DEPT_EXTRA = "dept";
    public static final String DIAGNOSE_EXTRA = "diagnose";
    public static final String SYMPTOM_EXTRA = "symptom";
    /**
     * Empty strings mean no filter for that field; initView overwrites them with the extras.
     */
    public String cityCode = "";
    public String hospitalName = "";
    public String deptCode = "";
    public String symptom = "";
    public String diagnose = "";

    // Static accessors used by the list callbacks.
    public static void refreshExpertList(VisitingExpertListActivity activity) {
        activity.setupAdapter();
    }

    public static TypesExpertListBean getExpertListBean(VisitingExpertListActivity activity) {
        return activity.expertListBean;
    }

    public static VisitingExpertListAdapter getExpertAdapter(VisitingExpertListActivity activity) {
        return activity.expertAdapter;
    }

    /**
     * Returns the raw List type, so callers get no element type checking.
     */
    public static List getExpertList(VisitingExpertListActivity activity) {
        return activity.expertList;
    }

    /**
     * Returns its argument so a caller can assign and use the value in one expression.
     */
    public static TypesExpertListBean setExpertListBean(VisitingExpertListActivity activity, TypesExpertListBean bean) {
        activity.expertListBean = bean;
        return bean;
    }

    public static List setExpertList(VisitingExpertListActivity activity, List list) {
        activity.expertList = list;
        return list;
    }

    /**
     * Lets code outside the class call the private requestExperts with an explicit page number.
     */
    public static void loadPage(VisitingExpertListActivity activity, int page) {
        activity.requestExperts(page);
    }

    // Creates the adapter on first use, otherwise swaps in the current list.
    private void setupAdapter() {
        // Within this class only refreshExpertList calls this. Until it first runs, the
        // RecyclerView has no adapter and swipe-refresh has no listener.
        if (expertAdapter == null) {
            expertAdapter = new VisitingExpertListAdapter(expertList);
            expertAdapter.setOnLoadMoreListener(this, mExpertRecycleView);
            mExpertRecycleView.setLayoutManager(new LinearLayoutManager(this));
            mExpertRecycleView.setAdapter(expertAdapter);
            mSwipeRefresh.setOnRefreshListener(this);
            mSwipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        } else {
            // setNewData is followed by notifyDataSetChanged so the RecyclerView redraws with the
            // replaced list.
            expertAdapter.setNewData(expertList);
            expertAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(VisitingExpertListActivity.this);
        cityCode = getIntent().getStringExtra(CITY_EXTRA);
        hospitalName = getIntent().getStringExtra(HOSPITAL_EXTRA);
        // hospitalName must be non-null here. A fixed label arriving from the previous screen is
        // turned into an empty filter.
        if (hospitalName.equals("医院不限")) {
            hospitalName = "";
        }
        deptCode = getIntent().getStringExtra(DEPT_EXTRA);
        diagnose = getIntent().getStringExtra(DIAGNOSE_EXTRA);
        // The same fixed label is cleared for both diagnose and symptom, so either one arriving
        // with it is sent as an empty filter.
        if (diagnose.equals("未确诊")) {
            diagnose = "";
        }
        symptom = getIntent().getStringExtra(SYMPTOM_EXTRA);
        if (symptom.equals("未确诊")) {
            symptom = "";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visiting_expert_list;
    }

    @OnClick({R.id.rl_back, R.id.tv_complete_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_complete_search:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        // The loading indicator is shown before the first request; nothing in this class hides it.
        LoadingUtils.showLoading(VisitingExpertListActivity.this, "加载中...");
        requestExperts(1);

    }

    @Override
    public void onLoadMoreRequested() {
        Logger.logInfo("VisitingExpertListActiv", "onLoadMoreRequested");
        // The page is advanced before the request. For example, after the first page currentPage
        // goes from 1 to 2 and page 2 is requested.
        currentPage++;
        requestExperts(currentPage);
    }

    @Override
    public void onRefresh() {
        Logger.logInfo("VisitingExpertListActiv", "onRefresh");
        // Load-more is turned off while page 1 reloads. expertAdapter is non-null here, because
        // this listener is set only inside setupAdapter after the adapter is built.
        expertAdapter.setEnableLoadMore(false);
        // The refresh reloads page 1, so load-more starts again from page 2.
        currentPage = 1;
        // The refresh work runs on a new thread through VisitingExpertRefreshTask, not on the UI
        // thread.
        new Thread(new VisitingExpertRefreshTask(this)).start();
    }


    private void requestExperts(final int currPage) {
        // Inherited field, set from the current user's id on every request.
        userName = JKUser.getInstance().getUserId();

        // City, hospital, department, diagnose, symptom and page go into the request.
        RecommendDoctorWithCaseReq bean = new RecommendDoctorWithCaseReq();
        bean.setCityCode(cityCode);
        bean.setHospitalName(hospitalName);
        bean.setDeptCode(deptCode);
        bean.setDiagnose(diagnose);
        bean.setSymptom(symptom);
        bean.setPage(currPage);
        // The callback is built with the activity and currPage, so the page number travels with
        // the asynchronous reply.
        HttpUtil.getInstance().postJsonAsync(VisitingExpertListActivity.this,
                "https://api.patient-app.example/search/v2/recommend-doctor/list", bean, new VisitingExpertListCallback(this, currPage));
    }

    /**
     * Starts the list with the five filters as extras. initView calls equals on hospital, diagnose
     * and symptom, so callers must pass non-null strings for those three.
     */
    public static void start3(Context context,String cityCode, String hospitalName, String deptCode, String diagnose, String symptom) {
        Intent intent = new Intent(context, VisitingExpertListActivity.class);
        intent.putExtra(CITY_EXTRA, cityCode);
        intent.putExtra(HOSPITAL_EXTRA, hospitalName);
        intent.putExtra(DEPT_EXTRA, deptCode);
        intent.putExtra(DIAGNOSE_EXTRA, diagnose);
        intent.putExtra(SYMPTOM_EXTRA, symptom);
        context.startActivity(intent);
    }


}
