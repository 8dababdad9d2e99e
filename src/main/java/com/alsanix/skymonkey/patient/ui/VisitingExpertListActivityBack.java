/*
 * Shows a paged list of recommended experts, filtered by the city, hospital, department, diagnosis
 * and symptom passed in the launching intent, with pull-to-refresh and scroll-to-load-more. start4
 * packs the filters as extras, initView and initData read them back, and initData asks for page 1.
 * requestExpertList posts a JSON request with a callback object that receives the activity and the
 * page number. The public static helpers let such outside classes reach the list, the response
 * bean, the adapter and the private updateAdapter and requestExpertList methods. updateAdapter
 * builds the list on first use and later pushes in the current data.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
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
import com.alsanix.skymonkey.patient.bean.CityBean;
import com.alsanix.skymonkey.patient.bean.DeptBean;
import com.alsanix.skymonkey.patient.bean.MapSearchResultEntity;
import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RequsetExpertListBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.CustomLoadMoreView;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.VisitingExpertListCallback2;
import app.ui.listeners.VisitingExpertRetryRunnable;

import java.util.ArrayList;
import java.util.List;

public class VisitingExpertListActivityBack extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra keys: start4 writes each one and initView or initData reads it back, so
     * renaming only one side silently loses that filter.
     */
    public static final String EXTRA_CITY = "city";
    public static final String EXTRA_HOSPITAL = "Hospital";
    public static final String EXTRA_DEPT = "dept";
    public static final String EXTRA_DIAGNOSE = "diagnose";
    public static final String EXTRA_SYMPTOM = "symptom";

    //当前页码
    public int page = 1;
    /**
     * Optional filters read from the intent; city, hospital and dept are each added to the request
     * only when non-null.
     */
    public CityBean.City city;
    public MapSearchResultEntity hospital;
    public DeptBean.Dept dept;
    public String  diagnose;
    public String  symptom;
    public TypesExpertListBean expertListBean;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.keyWord)
    public AutoCompleteTextView mKeyWord;
    @BindView(R.id.tv_complete_search)
    public TextView mTvCompleteSearch;
    @BindView(R.id.ll_title_bar)
    public LinearLayout mLlTitleBar;
    @BindView(R.id.expert_recycle_view)
    public RecyclerView mExpertRecycleView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;
    public VisitingExpertListAdapter expertAdapter;
    /**
     * Rows shown by the adapter; it is handed to the adapter on creation and again through
     * setNewData, and setDataList can replace the whole list.
     */
    public List<TypesExpertListBean.DataBean> dataList = new ArrayList<>();

    /**
     * Static accessors for listener classes in another package, which cannot call the private
     * updateAdapter and requestExpertList directly.
     */
    public static void callUpdateAdapter(VisitingExpertListActivityBack activity) {
        activity.updateAdapter();
    }

    public static TypesExpertListBean getExpertListBean(VisitingExpertListActivityBack activity) {
        return activity.expertListBean;
    }

    public static VisitingExpertListAdapter getExpertAdapter(VisitingExpertListActivityBack activity) {
        return activity.expertAdapter;
    }

    public static List<TypesExpertListBean.DataBean> getDataList(VisitingExpertListActivityBack activity) {
        return activity.dataList;
    }

    /**
     * Returns the stored bean so a caller can assign it and use it in one expression.
     */
    public static TypesExpertListBean setExpertListBean(VisitingExpertListActivityBack activity, TypesExpertListBean bean) {
        activity.expertListBean = bean;
        return bean;
    }

    public static List<TypesExpertListBean.DataBean> setDataList(VisitingExpertListActivityBack activity, List<TypesExpertListBean.DataBean> list) {
        activity.dataList = list;
        return list;
    }

    public static void callRequestExpertList(VisitingExpertListActivityBack activity, int page) {
        activity.requestExpertList(page);
    }

    /**
     * The first call creates the adapter and does the one-time wiring of load-more, layout manager
     * and refresh listener; later calls only push dataList in again and redraw. Both branches call
     * loadMoreComplete so the load-more footer leaves its loading state.
     */
    private void updateAdapter() {
        if (expertAdapter == null) {
            expertAdapter = new VisitingExpertListAdapter(dataList);
            expertAdapter.setOnLoadMoreListener(this, mExpertRecycleView);
            expertAdapter.setLoadMoreView(new CustomLoadMoreView());
            mExpertRecycleView.setLayoutManager(new LinearLayoutManager(this));
            mExpertRecycleView.setAdapter(expertAdapter);
            mSwipeRefresh.setOnRefreshListener(this);
            // Colour of the pull-to-refresh spinner.
            mSwipeRefresh.setColorSchemeColors(Color.rgb(0x2F, 0xDF, 0xBD));
            expertAdapter.loadMoreComplete();
        } else {
            expertAdapter.setNewData(dataList);
            expertAdapter.notifyDataSetChanged();
            expertAdapter.loadMoreComplete();
        }
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Diagnosis and symptom are read here rather than in initData; either may be absent, and
        // then setDiagnose and setSymptom receive null.
        diagnose=getIntent().getStringExtra(EXTRA_DIAGNOSE);
        symptom=getIntent().getStringExtra(EXTRA_SYMPTOM);
    }

    /**
     * 函数功能描述:初始化绑定的 listener
     */
    @Override
    public void bindListeners() {


    }

    @Override
    public void onClick(View view) {


    }

    /**
     * desc: 上拉加载的时候回掉函数
     */
    @Override
    public void onLoadMoreRequested() {
        Logger.logInfo("VisitingExpertListActiv","onLoadMoreRequested");
        // Asks for the page after the one held in page, e.g. 2 when page is 1; page itself is not
        // changed here, and the callback receives the requested number.
        int curpage = page + 1;
        requestExpertList(curpage);
    }

    /**
     * desc: 下拉刷新的时候回调函数
     */
    @Override
    public void onRefresh() {
        Logger.logInfo("VisitingExpertListActiv","onRefresh");
        // Load-more is switched off before the refresh starts, and the refresh work runs on a new
        // thread with this activity handed to the runnable.
        expertAdapter.setEnableLoadMore(false);
        new Thread(new VisitingExpertRetryRunnable(VisitingExpertListActivityBack.this)).start();
    }


    /**
     * 获取当前详情所对应的 layout id号
     *
     * @return 当前界面对应的 layout id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_visiting_expert_list;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The loading dialog is shown before the first request, and the filters must be read
        // before requestExpertList(1) uses them.
        LoadingUtils.showLoading(this,"加载中...");
        city = (CityBean.City) getIntent().getSerializableExtra(EXTRA_CITY);
        // The hospital is read with getParcelableExtra while city and dept use
        // getSerializableExtra, so start4 must store each with the matching kind of extra.
        hospital = (MapSearchResultEntity) getIntent().getParcelableExtra(EXTRA_HOSPITAL);
        dept = (DeptBean.Dept) getIntent().getSerializableExtra(EXTRA_DEPT);
        requestExpertList(1);
    }


    /**
     * desc: 获取医生列表
     *
     * @param page 分页加载的一页
     */
    private void requestExpertList(final int page) {
        // userName is an inherited field, overwritten on every request with the current user's id
        // and sent as the patient uid.
        userName = JKUser.getInstance().getUserId();
        RequsetExpertListBean requsetExpertListBean = new RequsetExpertListBean();

        // A missing city, hospital or dept leaves that part of the request unset instead of
        // sending an empty value.
        if (city != null)
            requsetExpertListBean.setCityCode(city.getCode());


        if (hospital != null)
            requsetExpertListBean.setHospitalName(String.valueOf(hospital.title));

        if (dept != null)
            requsetExpertListBean.setDeptCode(dept.getDepartCode());

        requsetExpertListBean.setPage(page);
        // Page size is fixed at 10 rows per request.
        requsetExpertListBean.setPageSize(10);
        requsetExpertListBean.setPatientUid(userName);
        requsetExpertListBean.setSymptom(symptom);
        requsetExpertListBean.setDiagnose(diagnose);
        Log.d("VisitingExpertListActiv", "requsetExpertListBean:" + requsetExpertListBean.toString());

        // The post is asynchronous and returns at once; the callback is given this activity and
        // the page number that was requested.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-service.example/search/v2/recommend-doctor/list", requsetExpertListBean, new VisitingExpertListCallback2(this,page));

    }


    /**
     * Launches the list with all five filters; any may be null, since city, hospital and dept are
     * null-checked before use.
     */
    public static void start4(Context context, CityBean.City city, MapSearchResultEntity hospital, DeptBean.Dept dept,String diagnose,String symptom) {
        Intent starter = new Intent(context, VisitingExpertListActivityBack.class);
        starter.putExtra(EXTRA_CITY, city);
        starter.putExtra(EXTRA_HOSPITAL, hospital);
        starter.putExtra(EXTRA_DEPT, dept);
        starter.putExtra(EXTRA_DIAGNOSE, diagnose);
        starter.putExtra(EXTRA_SYMPTOM, symptom);
        context.startActivity(starter);
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /**
     * Both the back button and the complete-search text simply close the screen.
     */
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


}
