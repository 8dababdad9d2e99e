/*
 * Shows a paged list of doctors for free clinics, filtered by city, department and sort order. The
 * fields selectedCity, selectedDept, sortType, currentPage and keyword are the shared state.
 * Clicks, event bus subscribers and the refresh layout's callbacks change that state, then call
 * requestDoctors or loadMoreDoctors, which copy it into a RequsetVolunteerExpertListBean and post
 * it as JSON. The two callback classes that receive the responses are built with this activity and
 * reach its list, adapter, counts and refresh layout through the static accessors. initData finds
 * the views and fills in the default filters that both request methods dereference.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.TypesCityAdapter;
import com.alsanix.skymonkey.patient.adapter.VisitingVolunteerListAdapter;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.ChildDeptBean;
import com.alsanix.skymonkey.patient.bean.CityBean;
import com.alsanix.skymonkey.patient.bean.DbChildDeptBean;
import com.alsanix.skymonkey.patient.bean.NewCityBean;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RequsetVolunteerExpertListBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.TopChooseItemView;
import com.alsanix.skymonkey.patient.ui.view.WrapContentLinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.fix.SmartRefreshLayoutFix;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.HealthyVolunteerTouchListener;
import app.ui.listeners.HealthyVolunteerItemClickListener;
import app.ui.listeners.HealthyVolunteerDataCallback;
import app.ui.listeners.HealthyVolunteerListCallback;
import app.ui.listeners.HealthyVolunteerItemClickListener2;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 义诊界面
 */

@Deprecated
public class HealthyVolunteerActivity extends BasePubBarActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Written only through the static setter here, for the callback classes.
     */
    public VisitingExpertListBean expertListBean;
    public String cityName, deptName;

    public TopChooseItemView cityChooser;
    public TopChooseItemView deptChooser;
    public TopChooseItemView sortChooser;
    public SmartRefreshLayout refreshLayout;
    /**
     * setDoctorList only swaps this field; the adapter sees a new list only after setupDoctorList
     * builds a fresh adapter from it.
     */
    public List<VisitingExpertListBean.DataBean> doctorList = new ArrayList<>();
    /**
     * Set through setTotalCount; onLoadMore compares it with the adapter's item count to decide
     * whether another page is requested.
     */
    public int totalCount;
    public RecyclerView doctorRecycler;
    public VisitingVolunteerListAdapter doctorAdapter;
    public EmptyView emptyView;
    public LinearLayout contentLayout;
    public View overlayView;
    public RecyclerView rankRecycler;
    public TypesCityAdapter rankAdapter;
    public RelativeLayout highlightLayout;
    public CityBean.City selectedCity;
    public ChildDeptBean selectedDept;
    /**
     * Starts at 1. It is reset to 1 by refresh, the sort toggle and each filter event, and is
     * raised by one on every load-more call.
     */
    public int currentPage = 1;
    /**
     * True while the rank list and overlay are shown; the top_third click reads it to choose
     * between expanding and collapsing.
     */
    public boolean rankExpanded = false;
    /**
     * Shortened display names filled in by the request methods; neither goes into the request.
     */
    public String cityLabel = "", deptLabel = "";
    public RelativeLayout alertLayout;
    public TextView alertText;
    public List<NewCityBean.DistrictListBean> rankItems = new ArrayList<>();
    /**
     * Sent as the request's sort field. The toggle sets only 1 or 2, while setSortType lets other
     * classes store any value.
     */
    public int sortType = 1;
    /**
     * Copied from the department events; requests read the code from selectedDept, not from here.
     */
    public String deptCode;
    /**
     * Starts empty and is sent unchanged as the request keyword.
     */
    public String keyword = "";
    public TextView sortToggleView;

    // Accessors used by the listener and callback classes.
    public static EmptyView getEmptyView(HealthyVolunteerActivity activity) {
        return activity.emptyView;
    }

    /**
     * Lets the overlay and rank-list listener classes close the sort dropdown through the private
     * collapseRank.
     */
    public static void hideRankList(HealthyVolunteerActivity activity) {
        activity.collapseRank();
    }

    public static RecyclerView getDoctorRecycler(HealthyVolunteerActivity activity) {
        return activity.doctorRecycler;
    }

    /**
     * Each call goes through setupDoctorList, which replaces the adapter and its item click
     * listener.
     */
    public static void initDoctorList(HealthyVolunteerActivity activity) {
        activity.setupDoctorList();
    }

    public static VisitingVolunteerListAdapter getDoctorAdapter(HealthyVolunteerActivity activity) {
        return activity.doctorAdapter;
    }

    public static TypesCityAdapter getRankAdapter(HealthyVolunteerActivity activity) {
        return activity.rankAdapter;
    }

    public static TopChooseItemView getSortChooser(HealthyVolunteerActivity activity) {
        return activity.sortChooser;
    }

    /**
     * Always fetches with the current currentPage and filters through the first-page callback.
     */
    public static void refreshDoctors(HealthyVolunteerActivity activity) {
        activity.requestDoctors();
    }

    public static SmartRefreshLayout getRefreshLayout(HealthyVolunteerActivity activity) {
        return activity.refreshLayout;
    }

    public static VisitingExpertListBean getExpertListBean(HealthyVolunteerActivity activity) {
        return activity.expertListBean;
    }

    /**
     * Each setter stores the value and returns it so callers can chain it into an expression.
     */
    public static int setTotalCount(HealthyVolunteerActivity activity, int totalCount) {
        activity.totalCount = totalCount;
        return totalCount;
    }

    public static int setSortType(HealthyVolunteerActivity activity, int sortType) {
        activity.sortType = sortType;
        return sortType;
    }

    public static int setCurrentPage(HealthyVolunteerActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }

    public static VisitingExpertListBean setExpertListBean(HealthyVolunteerActivity activity, VisitingExpertListBean expertListBean) {
        activity.expertListBean = expertListBean;
        return expertListBean;
    }

    /**
     * Uses a raw List, so any list type is accepted without a compile-time element check.
     */
    public static List setDoctorList(HealthyVolunteerActivity activity, List doctorList) {
        activity.doctorList = doctorList;
        return doctorList;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public String getBarTitle() {
        return "义诊专区";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_volunteer_tab;
    }

    private void initDefaultFilters() {
        // The default city and department carry empty codes, so the first request sends "" rather
        // than null for both.
        cityChooser.setTitle("全国");
        this.cityName = "全国";
        this.selectedCity = new CityBean.City();
        this.selectedCity.setName("全国");
        this.selectedCity.setCode("");
        deptChooser.setTitle("科室不限");
        this.deptName = "科室不限";
        this.selectedDept = new ChildDeptBean();
        this.selectedDept.setCode("");
        this.selectedDept.setName("科室不限");
        sortChooser.setTitle("综合排序");
    }

    private void setupRankList() {
        // Three sort options with codes "1" to "3"; the list is appended to, so it relies on this
        // running once per activity.
        this.rankItems.add(new NewCityBean.DistrictListBean("综合排名", "1"));
        this.rankItems.add(new NewCityBean.DistrictListBean("专家优先", "2"));
        this.rankItems.add(new NewCityBean.DistrictListBean("今日剩余", "3"));
        this.rankRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this));
        this.rankAdapter = new TypesCityAdapter(R.layout.item_choose_view, this.rankItems);
        this.rankRecycler.setAdapter(this.rankAdapter);
        // Clicks on a sort option are handled by HealthyVolunteerItemClickListener, built with
        // this activity.
        this.rankAdapter.setOnItemClickListener(new HealthyVolunteerItemClickListener(this));
    }

    private void setupDoctorList() {
        Logger.logInfo("TypesDoctorActivity", "initViewWithData");
        // Reads doctorList at call time; onLoadMore uses doctorAdapter, which exists only after
        // this has run.
        doctorRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this));
        doctorAdapter = new VisitingVolunteerListAdapter(doctorList);
        doctorRecycler.setAdapter(doctorAdapter);
        doctorAdapter.setOnItemClickListener(new HealthyVolunteerItemClickListener2(this));
    }


    private void requestDoctors() {
        // City names longer than 4 characters become the first 3 plus "...", so a 6-character name
        // shows 3 characters and the ellipsis.
        if (this.selectedCity != null && this.selectedCity.getName().length() > 4) {
            this.cityLabel = this.selectedCity.getName().substring(0, 3) + "...";
        }
        // Department names longer than 8 characters are cut to their first 7, with no ellipsis; a
        // 10-character name keeps 7.
        if (this.selectedDept != null && this.selectedDept.getName().length() > 8) {
            this.deptLabel = "" + this.selectedDept.getName().substring(0, 7);
        }
        RequsetVolunteerExpertListBean requsetVolunteerExpertListBean = new RequsetVolunteerExpertListBean();
        // Codes come from the selected beans, so both must be set before this call, as
        // initDefaultFilters and the events ensure.
        requsetVolunteerExpertListBean.setCityCode(this.selectedCity.getCode());
        requsetVolunteerExpertListBean.setHospitalName("");
        requsetVolunteerExpertListBean.setDeptCode(this.selectedDept.getCode());
        // The inherited userName is sent as the patient uid only when JKUser reports a login;
        // otherwise the uid is an empty string.
        if (JKUser.getInstance().isLoginStatus()) {
            requsetVolunteerExpertListBean.setPatientUid(((BaseManagerStackActivity) this).userName);
        } else {
            requsetVolunteerExpertListBean.setPatientUid("");
        }
        requsetVolunteerExpertListBean.setPage(this.currentPage);
        requsetVolunteerExpertListBean.setSort(this.sortType);
        requsetVolunteerExpertListBean.setKeyword(this.keyword);
        // The response goes to HealthyVolunteerDataCallback; loadMoreDoctors posts to the same
        // endpoint with a different callback.
        HttpUtil.getInstance().postJsonSince(this, "https://api.clinic.example/search/v1/free-clinic-doctor/list", requsetVolunteerExpertListBean, new HealthyVolunteerDataCallback(this), null);
    }

    private void expandRank() {
        // Overlay, chooser state, flag and list visibility change together so the dropdown and
        // rankExpanded stay in step.
        this.overlayView.setVisibility(View.VISIBLE);
        this.sortChooser.setChooseed(true);
        this.sortChooser.select();
        this.rankExpanded = true;
        this.rankRecycler.setVisibility(View.VISIBLE);
    }

    private void collapseRank() {
        // Reverses every step of expandRank, leaving the overlay and the rank list gone.
        this.overlayView.setVisibility(View.GONE);
        this.sortChooser.setChooseed(false);
        this.sortChooser.deselect();
        this.rankExpanded = false;
        this.rankRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_third:

                // Flips the toggle and maps it to sort 2 when selected, 1 otherwise, then reloads
                // page 1; the first tap requests page 1 with sort 2.
                TextView textView = sortToggleView;
                textView.setSelected(!textView.isSelected());
                sortType = sortToggleView.isSelected() ? 2 : 1;
                currentPage = 1;
                requestDoctors();
                break;
            case R.id.top_first:
                // Opens the city picker with the current city name and closes any open sort
                // dropdown.
                SelectCityActivity.start(this, this.selectedCity.getName());
                collapseRank();
                break;
            case R.id.top_second:
                // Opens the department picker with the current department code, passing "" and 0
                // as the other arguments.
                ChooseDeptActivity.launch(this, "", 0, this.selectedDept.getCode());
                collapseRank();
                break;
            case R.id.top_third:
                // Both branches return, so the top_third view toggles the dropdown without
                // requesting data.
                if (this.rankExpanded) {
                    collapseRank();
                    return;
                } else {
                    expandRank();
                    return;
                }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this as the refresh listener again on each resume, through
        // SmartRefreshLayoutFix.
        SmartRefreshLayoutFix.setRefreshListenerIfReady(this.refreshLayout, this);
    }

    public static void start(Context context) {
        // Starts the screen with a plain intent that carries no extras.
        context.startActivity(new Intent(context, HealthyVolunteerActivity.class));
    }

    @Override
    public void initData() {
        // Only the views are found here; the doctor adapter is not created until setupDoctorList
        // runs.
        this.cityChooser = (TopChooseItemView) findViewById(R.id.top_first);
        this.deptChooser = (TopChooseItemView) findViewById(R.id.top_second);
        this.sortChooser = (TopChooseItemView) findViewById(R.id.top_third);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        this.overlayView = findViewById(R.id.view);
        this.doctorRecycler = (RecyclerView) findViewById(R.id.recycle);
        this.alertLayout = (RelativeLayout) findViewById(R.id.alert_rl);
        this.alertText = (TextView) findViewById(R.id.alert_infor_tv);
        this.emptyView = (EmptyView) findViewById(R.id.empty_view);
        this.contentLayout = (LinearLayout) findViewById(R.id.linearLayout2);
        this.rankRecycler = (RecyclerView) findViewById(R.id.rank_recycle);
        this.highlightLayout = (RelativeLayout) findViewById(R.id.high_light_item);
        this.sortToggleView = (TextView) findViewById(R.id.tv_top_third);
        // The cast picks which overload of f receives this activity, since it implements both OnRefreshListener
        // and OnLoadMoreListener.
        this.refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        initDefaultFilters();
        setupRankList();

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Both refresh-layout callbacks go to this activity; the casts pick which setter signature
        // each registration uses.
        this.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        this.refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        sortToggleView.setOnClickListener(this);
        this.cityChooser.setOnClickListener(this);
        this.deptChooser.setOnClickListener(this);
        this.sortChooser.setOnClickListener(this);
        // Touches on the overlay go to HealthyVolunteerTouchListener, built with this activity.
        this.overlayView.setOnTouchListener(new HealthyVolunteerTouchListener(this));
    }

    // Pull to refresh: reload from the first page.
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        Logger.logInfo("TypesDoctorActivity", "onRefresh");
        // Keeps the current filters and sort, so a refresh asks again for page 1 of the same
        // query.
        currentPage = 1;
        requestDoctors();
    }

    // Load more: fetch the next page while items remain.
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        Logger.logInfo("VolunteerTabFragment", "here");
        Logger.logInfo("VolunteerTabFragment", "totalCount:" + this.totalCount);
        Logger.logInfo("VolunteerTabFragment", "mVisitingExpertListAdapter.getItemCount():" + this.doctorAdapter.getItemCount());
        // The page rises before the check. With 20 items and totalCount 45, page 1 becomes 2 and
        // is requested. With 45 of 45 the page still rises, but only the load-more indicator is
        // finished.
        this.currentPage++;
        if (this.doctorAdapter.getItemCount() < this.totalCount) {
            loadMoreDoctors();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Builds the same request as requestDoctors, except that userName is sent whatever the login
     * state and the response goes to HealthyVolunteerListCallback.
     */
    private void loadMoreDoctors() {
        if (this.selectedCity != null && this.selectedCity.getName().length() > 4) {
            this.cityLabel = this.selectedCity.getName().substring(0, 3) + "...";
        }
        if (this.selectedDept != null && this.selectedDept.getName().length() > 8) {
            this.deptLabel = "" + this.selectedDept.getName().substring(0, 7);
        }
        RequsetVolunteerExpertListBean requsetVolunteerExpertListBean = new RequsetVolunteerExpertListBean();
        requsetVolunteerExpertListBean.setCityCode(this.selectedCity.getCode());
        requsetVolunteerExpertListBean.setHospitalName("");
        requsetVolunteerExpertListBean.setDeptCode(this.selectedDept.getCode());
        requsetVolunteerExpertListBean.setPatientUid(((BaseManagerStackActivity) this).userName);
        requsetVolunteerExpertListBean.setPage(this.currentPage);
        requsetVolunteerExpertListBean.setSort(this.sortType);
        requsetVolunteerExpertListBean.setKeyword(this.keyword);
        HttpUtil.getInstance().postJsonSince(this, "https://api.clinic.example/search/v1/free-clinic-doctor/list", requsetVolunteerExpertListBean, new HealthyVolunteerListCallback(this), null);
    }

    @Subscribe
    public void eventCity(CityBean.City city) {
        try {
            this.currentPage = 1;
            this.selectedCity = city;
            this.cityChooser.setTitle(city.getName());
            requestDoctors();
            Logger.logInfo(this, "[eventbus] - > eventCitythis =   " + this.selectedCity.getName());
            Logger.logInfo(this, "[eventbus] - > eventCitythis =   " + this.selectedCity.getCode());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void eventDepart(DbChildDeptBean dbChildDeptBean) {
        try {
            this.currentPage = 1;
            this.selectedDept = new ChildDeptBean();
            this.selectedDept.setName(dbChildDeptBean.getName());
            this.selectedDept.setCode(dbChildDeptBean.getCode());
            this.deptLabel = dbChildDeptBean.getName();
            this.deptCode = dbChildDeptBean.getCode();
            this.deptChooser.setTitle(this.deptLabel);
            requestDoctors();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + this.deptLabel);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void eventDepartment(ChildDeptBean childDeptBean) {
        try {
            this.currentPage = 1;
            this.selectedDept = childDeptBean;
            this.deptLabel = childDeptBean.getName();
            this.deptCode = childDeptBean.getCode();
            this.deptChooser.setTitle(this.deptLabel);
            requestDoctors();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + this.deptLabel);
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + this.deptCode);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
