/*
 * Shows a paged list of doctors for the "一元义诊" free clinic, filtered by city and department and
 * ordered by a chosen sort type. initView binds the views, fills the city and department filters
 * with defaults, and builds the sort-option list; initData then sends the first request. Each
 * request posts the current filters and pageIndex as JSON and hands the reply to a callback picked
 * by page number. Pull-to-refresh and each filter-change event reset pageIndex to 1, and load-more
 * advances it. The third header item toggles a sort panel, with rankPanelShown tracking its state.
 * Public static helpers let other classes, such as the listener objects, read and set this
 * activity's state.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.TypesCityAdapter;
import com.alsanix.skymonkey.patient.adapter.VisitingVolunteerListAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.ChildDeptBean;
import com.alsanix.skymonkey.patient.bean.CityBean;
import com.alsanix.skymonkey.patient.bean.DbChildDeptBean;
import com.alsanix.skymonkey.patient.bean.NewCityBean;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RequsetExpertListBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RequsetVolunteerExpertListBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.TopChooseItemView;
import com.alsanix.skymonkey.patient.ui.view.WrapContentLinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.VolunteerBasisItemClickListener;
import app.ui.listeners.VolunteerBasisCallback;
import app.ui.listeners.VolunteerListCallback;
import app.ui.listeners.VolunteerItemClickListener;
import app.ui.listeners.VolunteerBasisTouchListener;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 一元义诊
 */
public class VolunteerBasisActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.top_view)
    public View mTopView;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.top_first)
    public TopChooseItemView mTopFirst;
    @BindView(R.id.top_second)
    public TopChooseItemView mTopSecond;
    @BindView(R.id.top_third)
    public TopChooseItemView mTopThird;
    @BindView(R.id.recycle)
    public RecyclerView mRecycle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view)
    public View mView;
    @BindView(R.id.rank_recycle)
    public RecyclerView mRankRecycle;
    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.linearLayout2)
    public LinearLayout mLinearLayout2;
    @BindView(R.id.high_light_item)
    public RelativeLayout mHighLightItem;
    @BindView(R.id.root_view)
    public LinearLayout mRootView;
    /**
     * Both adapters are created during setup: volunteerAdapter in initVolunteerAdapter and
     * rankAdapter in initRankView.
     */
    public VisitingVolunteerListAdapter volunteerAdapter;
    public TypesCityAdapter rankAdapter;
    public VisitingExpertListBean expertListBean;
    /**
     * Given to volunteerAdapter when the adapter is built; setExpertList reassigns this field.
     */
    public List<VisitingExpertListBean.DataBean> expertList = new ArrayList<>();


    /**
     * 1-based page number sent with each request; onRefresh and the event handlers set it to 1 and
     * onLoadMore increments it.
     */
    public int pageIndex = 1;

    /**
     * Both selections must be non-null before a request is sent, because the request methods read
     * getCode() from them outside their null checks; initComponents gives both a value first.
     */
    public CityBean.City selectedCity;
    public ChildDeptBean selectedDept;

    public String cityLabel;
    public String deptLabel;
    public String selectedDeptCode;
    /**
     * Each of these is overwritten only when the matching name is too long; otherwise it keeps its
     * previous value.
     */
    public String cityDisplayName = "";
    public String deptDisplayName = "";
    /**
     * Kept in step with the visibility of mView and mRankRecycle by expandRankPanel and
     * collapseRankPanel; onViewClicked reads it to decide which of the two to call.
     */
    public boolean rankPanelShown = false;
    /**
     * Rows of the sort panel; each row pairs a label with the code string shown in initRankView.
     */
    public List<NewCityBean.DistrictListBean> districtList = new ArrayList<>();

    /**
     * These static helpers forward to private members, so code outside the class can reach them
     * through an instance.
     */
    public static void hideRankPanel(VolunteerBasisActivity volunteerBasisActivity) {
        volunteerBasisActivity.collapseRankPanel();
    }

    public static VisitingExpertListBean getExpertListBean(VolunteerBasisActivity volunteerBasisActivity) {
        return volunteerBasisActivity.expertListBean;
    }

    public static TypesCityAdapter getRankAdapter(VolunteerBasisActivity volunteerBasisActivity) {
        return volunteerBasisActivity.rankAdapter;
    }

    public static void setupVolunteerAdapter(VolunteerBasisActivity volunteerBasisActivity) {
        volunteerBasisActivity.initVolunteerAdapter();
    }

    /**
     * Shows the overlay view and the sort list together and marks the third header item as chosen;
     * collapseRankPanel reverses each step.
     */
    private void expandRankPanel() {
        mView.setVisibility(View.VISIBLE);
        mTopThird.setChooseed(true);
        mTopThird.select();
        rankPanelShown = true;
        mRankRecycle.setVisibility(View.VISIBLE);
    }

    public static VisitingVolunteerListAdapter getVolunteerAdapter(VolunteerBasisActivity volunteerBasisActivity) {
        return volunteerBasisActivity.volunteerAdapter;
    }

    /**
     * Reached through setupVolunteerAdapter, not from initView. It registers this activity for
     * both refresh and load-more, so pull gestures lead to onRefresh and onLoadMore.
     */
    private void initVolunteerAdapter() {
        Logger.logInfo("TypesDoctorActivity", "initViewWithData");
        mRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        volunteerAdapter = new VisitingVolunteerListAdapter(expertList);
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        mRecycle.setAdapter(volunteerAdapter);
        volunteerAdapter.setOnItemClickListener(new VolunteerItemClickListener(this));
    }

    public static void refreshVolunteerList(VolunteerBasisActivity volunteerBasisActivity) {
        volunteerBasisActivity.requestFreeClinicDoctors();
    }

    /**
     * Starts at 1, which matches the code of the first sort option, "综合排名"; setSortType changes
     * it.
     */
    public int sortType = 1;

    /**
     * Builds the same filters as requestFreeClinicDoctors but asks for 10 results per page and
     * sends every reply to VolunteerListCallback.
     */
    private void requestRecommendDoctors() {
        if (selectedCity != null) {
            // City names longer than four characters are cut to three plus an ellipsis: a
            // five-character name becomes its first three characters followed by "...".
            if (selectedCity.getName().length() > 4) {
                cityDisplayName = selectedCity.getName().substring(0, 3) + "...";
            }
        }
        if (selectedDept != null) {
            // Department names longer than eight characters keep their first seven, with no
            // ellipsis.
            if (selectedDept.getName().length() > 8) {
                deptDisplayName = selectedDept.getName().substring(0, 7);
            }
        }
        // A non-cancelable waiting indicator is shown before the request is posted.
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        RequsetExpertListBean requestBean = new RequsetExpertListBean();
        requestBean.setCityCode(selectedCity.getCode());
        requestBean.setHospitalName("");
        requestBean.setDeptCode((selectedDept.getCode()));
        requestBean.setPatientUid(userName);
        requestBean.setPage(pageIndex);
        requestBean.setPageSize(10);
        requestBean.setSort(sortType);
        HttpUtil.getInstance().postJsonAsync(VolunteerBasisActivity.this, "https://api.clinic.example/search/v2/recommend-doctor/list", requestBean, new VolunteerListCallback(this));
    }

    /**
     * Sets both header titles and the selection objects to the "全国" and "科室不限" defaults, so the
     * first request has a city and a department to read codes from.
     */
    private void initComponents() {
        mTopFirst.setTitle("全国");
        cityLabel = "全国";
        selectedCity = new CityBean.City();
        selectedCity.setName("全国");
        selectedCity.setCode("");
        mTopSecond.setTitle("科室不限");
        deptLabel = "科室不限";
        selectedDept = new ChildDeptBean();
        selectedDept.setCode("");
        selectedDept.setName("科室不限");
        mTopThird.setTitle("综合排序");
    }

    /**
     * Hides the overlay and the sort list and clears the third header item's chosen state.
     */
    private void collapseRankPanel() {
        mView.setVisibility(View.GONE);
        mTopThird.setChooseed(false);
        mTopThird.deselect();
        rankPanelShown = false;
        mRankRecycle.setVisibility(View.GONE);
    }

    /**
     * Works like requestRecommendDoctors but uses a different endpoint, request type and callback,
     * and sets no page size. A later page goes to VolunteerListCallback, which appends it.
     */
    private void requestFreeClinicDoctors() {
        if (selectedCity != null) {
            if (selectedCity.getName().length() > 4) {
                cityDisplayName = selectedCity.getName().substring(0, 3) + "...";
            }
        }
        if (selectedDept != null) {
            if (selectedDept.getName().length() > 8) {
                deptDisplayName = selectedDept.getName().substring(0, 7);
            }
        }
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        RequsetVolunteerExpertListBean requestBean = new RequsetVolunteerExpertListBean();
        requestBean.setCityCode(selectedCity.getCode());
        requestBean.setHospitalName("");
        requestBean.setDeptCode((selectedDept.getCode()));
        requestBean.setPatientUid(userName);
        requestBean.setPage(pageIndex);
        requestBean.setSort(sortType);
        // The callback depends on the page number. onRefresh sets pageIndex to 1, so the reply
        // goes to VolunteerBasisCallback. The first onLoadMore then raises pageIndex to 2, so that
        // reply goes to VolunteerListCallback.
        HttpUtil.getInstance().postJsonAsync(VolunteerBasisActivity.this, "https://api.clinic.example/search/v1/free-clinic-doctor/list", requestBean, pageIndex > 1 ? new VolunteerListCallback(this) : new VolunteerBasisCallback(this));
    }

    private void initRankView() {
        // 标题与排序选项
        mTvTitle.setText("一元义诊");
        // Each option's code ("1", "2" or "3") is a string.
        districtList.add(new NewCityBean.DistrictListBean("综合排名", "1"));
        districtList.add(new NewCityBean.DistrictListBean("专家优先", "2"));
        districtList.add(new NewCityBean.DistrictListBean("今日剩余", "3"));
        mRankRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rankAdapter = new TypesCityAdapter(R.layout.item_choose_view, districtList);
        mRankRecycle.setAdapter(rankAdapter);
        // Clicks on sort rows are handled by VolunteerBasisItemClickListener, which holds this
        // activity.
        rankAdapter.setOnItemClickListener(new VolunteerBasisItemClickListener(this));
    }

    @Subscribe
    public void eventCity(CityBean.City city) {
        try {
            pageIndex = 1;
            selectedCity = city;
            mTopFirst.setTitle(city.getName());
            requestFreeClinicDoctors();
            Logger.logInfo(this, "[eventbus] - > eventCitythis =   " + selectedCity.getName());
            Logger.logInfo(this, "[eventbus] - > eventCitythis =   " + selectedCity.getCode());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void eventDepart(DbChildDeptBean bean) {
        try {
            pageIndex = 1;
            // A fresh ChildDeptBean is built from the DbChildDeptBean's name and code, so
            // selectedDept keeps the type the request methods expect.
            selectedDept = new ChildDeptBean();
            selectedDept.setName(bean.getName());
            selectedDept.setCode(bean.getCode());
            deptDisplayName = bean.getName();
            selectedDeptCode = bean.getCode();
            mTopSecond.setTitle(deptDisplayName);
            requestFreeClinicDoctors();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + deptDisplayName);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void eventDepartment(ChildDeptBean bean) {
        try {
            pageIndex = 1;
            // Unlike eventDepart, this stores the received bean itself instead of a copy.
            selectedDept = bean;
            deptDisplayName = bean.getName();
            selectedDeptCode = bean.getCode();
            mTopSecond.setTitle(deptDisplayName);
            requestFreeClinicDoctors();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + deptDisplayName);
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + selectedDeptCode);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.top_first, R.id.top_second, R.id.top_third, R.id.rl_back, R.id.view})
    public void onViewClicked(View view) {
        // The first two header items open a picker screen and close the sort panel. The back
        // button finishes the activity. Any other id, including R.id.view, falls through to
        // default.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.top_first:
                SelectCityActivity.start(this, cityLabel);
                collapseRankPanel();
                break;
            case R.id.top_second:
                ChooseDeptActivity.launch(this, "", 0, "");
                collapseRankPanel();
                break;
            case R.id.top_third:
                // The third item toggles: a click while the panel is shown closes it, and any
                // other click opens it.
                if (rankPanelShown) {
                    collapseRankPanel();
                    break;
                }
                expandRankPanel();
                break;
            default:
                break;
        }
    }

    /**
     * Each static setter assigns the field and returns the value it was given.
     */
    public static int setSortType(VolunteerBasisActivity volunteerBasisActivity, int i) {
        volunteerBasisActivity.sortType = i;
        return i;
    }

    public static int setPageIndex(VolunteerBasisActivity volunteerBasisActivity, int i) {
        volunteerBasisActivity.pageIndex = i;
        return i;
    }

    public static VisitingExpertListBean setExpertListBean(VolunteerBasisActivity volunteerBasisActivity, VisitingExpertListBean visitingExpertListBean) {
        volunteerBasisActivity.expertListBean = visitingExpertListBean;
        return visitingExpertListBean;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initComponents();
        initRankView();
        mView.setOnTouchListener(new VolunteerBasisTouchListener(this));
    }

    @Override
    public void initData() {
        // Issues the page-1 request with the defaults from initComponents, unless an event has
        // already changed pageIndex or the filters.
        requestFreeClinicDoctors();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_basis_volunteer;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {

    }


    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // Drops back to page 1 so that the reply goes to VolunteerBasisCallback.
        Logger.logInfo("TypesDoctorActivity", "onRefresh");
        pageIndex = 1;
        requestFreeClinicDoctors();

    }

    public static List setExpertList(VolunteerBasisActivity volunteerBasisActivity, List list) {
        volunteerBasisActivity.expertList = list;
        return list;
    }

    /**
     * The Intent carries no extras, so the screen opens with the defaults set in initComponents.
     */
    public static void launch(Context activity, String city, String deptName) {
        Intent intentLive = new Intent(activity, VolunteerBasisActivity.class);
        activity.startActivity(intentLive);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        Logger.logInfo("TypesDoctorActivity", "here");
        // Moves to the next page; because pageIndex is now above 1, the reply goes to
        // VolunteerListCallback.
        pageIndex++;
        requestFreeClinicDoctors();
    }


}
