/*
 * Shows a paged, filterable list of free-clinic doctors, with a city filter, a department filter
 * and a sort filter. initViews binds the views, sets placeholder filters and fills the sort-choice
 * list, and loadData then wires the click, refresh and load-more listeners to this fragment. Each
 * filter change, through onClick or an EventBus handler, resets pageNum to 1 and calls
 * loadVolunteers, while onLoadMore advances pageNum and calls loadMoreVolunteers. Responses go to
 * listener classes that receive this fragment, and the public fields and static helpers at the end
 * expose its state and private methods to them.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.TypesCityAdapter;
import com.alsanix.skymonkey.patient.adapter.VisitingVolunteerListAdapter;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.ChildDeptBean;
import com.alsanix.skymonkey.patient.bean.CityBean;
import com.alsanix.skymonkey.patient.bean.DbChildDeptBean;
import com.alsanix.skymonkey.patient.bean.NewCityBean;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RequsetVolunteerExpertListBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.ChooseDeptActivity;
import com.alsanix.skymonkey.patient.ui.SelectCityActivity;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.TopChooseItemView;
import com.alsanix.skymonkey.patient.ui.view.WrapContentLinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.fix.SmartRefreshLayoutFix;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.VolunteerTabItemClickListener;
import app.listeners.VolunteerListCallback;
import app.listeners.VolunteerDataCallback;
import app.listeners.DoctorItemClickListener2;
import app.listeners.VolunteerTouchListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class VolunteerTabFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    public TopChooseItemView cityChooseView;
    public TopChooseItemView deptChooseView;
    public TopChooseItemView sortChooseView;
    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;
    /**
     * Shown and hidden together with rankRecyclerView while the sort panel is open, and its
     * touches go to a VolunteerTouchListener that is set in loadData.
     */
    public View mView;

    public RelativeLayout alertLayout;
    public TextView alertInfoText;

    public EmptyView emptyView;

    public LinearLayout linearLayout;
    public RecyclerView rankRecyclerView;
    public RelativeLayout highLightItem;
    public TextView sortTextView;
    public VisitingVolunteerListAdapter volunteerAdapter;
    public TypesCityAdapter typesAdapter;

    public HomeMainFragment homeFragment = null;

    /**
     * Total result count from the server, set through setTotalCount; onLoadMore compares it with
     * the adapter's item count to decide whether another page exists.
     */
    public int totalCount;

    public List<VisitingExpertListBean.DataBean> dataList = new ArrayList<>();

    public VisitingExpertListBean expertListBean;

    /**
     * One-based page sent with every request; a filter change, a sort change or a pull-to-refresh
     * resets it to 1, and onLoadMore increments it.
     */
    public int pageNum = 1;

    /**
     * True while the sort panel is open; showFilterPanel and hideFilterPanel keep it in step with
     * the visibility of mView and rankRecyclerView, and the top_third click reads it to toggle the
     * panel.
     */
    public boolean isChooseShowing = false;

    /**
     * Shortened city name, written by the load methods only when the name is longer than 4
     * characters; otherwise it keeps its previous value.
     */
    public String cityDisplayName = "";

    public String deptDisplayName = "";

    public CityBean.City city;

    public ChildDeptBean childDept;

    public String cityName;
    public String deptName;

    //排名列表
    public List<NewCityBean.DistrictListBean> sortList = new ArrayList<>();

    //排序类型
    public int sortType = 1;

    /**
     * Copy of the chosen department code, set by the EventBus handlers; requests read
     * childDept.getCode() instead.
     */
    public String deptCode;

    /**
     * Sent as the search keyword with every request; no method in this class changes it.
     */
    public String keyword = "";

    /**
     * The framework needs this no-argument constructor to recreate the fragment, and in that case
     * homeFragment stays null.
     */
    public VolunteerTabFragment() {}

    /**
     * Suppresses the lint check on a non-default fragment constructor; the host fragment kept here
     * is what getHomeFragment returns.
     */
    @SuppressLint("ValidFragment")
    public VolunteerTabFragment(HomeMainFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with a null parent, so the view is not attached to the container here.
        return View.inflate(getActivity(), R.layout.fragment_volunteer_tab, null);
    }

    @Override
    public void loadData() {
        // Dereferences views that initViews looks up, so initViews must have run first; the
        // refresh listener is set again here although initViews already set it.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        sortTextView.setOnClickListener(this);
        cityChooseView.setOnClickListener(this);
        deptChooseView.setOnClickListener(this);
        sortChooseView.setOnClickListener(this);
        mView.setOnTouchListener(new VolunteerTouchListener(this));
    }


    @Override
    public void initViews() {
        cityChooseView = (TopChooseItemView) rootView.findViewById(R.id.top_first);
        deptChooseView = (TopChooseItemView) rootView.findViewById(R.id.top_second);
        sortChooseView = (TopChooseItemView) rootView.findViewById(R.id.top_third);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.fragment_refresh_layout_id);
        mView = rootView.findViewById(R.id.view);
        //免费门诊列表
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle);
        alertLayout = (RelativeLayout) rootView.findViewById(R.id.alert_rl);
        alertInfoText = (TextView) rootView.findViewById(R.id.alert_infor_tv);

        emptyView = (EmptyView) rootView.findViewById(R.id.empty_view);
        linearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout2);
        rankRecyclerView = (RecyclerView) rootView.findViewById(R.id.rank_recycle);
        highLightItem = (RelativeLayout) rootView.findViewById(R.id.high_light_item);

        sortTextView = (TextView) rootView.findViewById(R.id.tv_top_third);

        // Filters and the sort list are set up right after the lookups, because loadVolunteers
        // reads the city and childDept codes and the sort panel needs its adapter before it can be
        // opened.
        refreshLayout.setOnRefreshListener(this);
        initDefaultFilters();
        initSortAdapter();

    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /**
     * Resets the three filter titles and replaces city and childDept with fresh placeholder
     * objects whose codes are empty strings; sortType, keyword and pageNum are left as they are.
     */
    private void initDefaultFilters() {
        cityChooseView.setTitle("全国");
        cityName = "全国";
        city = new CityBean.City();
        city.setName("全国");
        city.setCode("");
        deptChooseView.setTitle("科室不限");
        deptName = "科室不限";
        childDept = new ChildDeptBean();
        childDept.setCode("");
        childDept.setName("科室不限");
        sortChooseView.setTitle("综合排序");
    }

    /**
     * Reverses showFilterPanel step for step, so the isChooseShowing flag matches what is on
     * screen.
     */
    private void hideFilterPanel() {
        mView.setVisibility(View.GONE);
        sortChooseView.setChooseed(false);
        sortChooseView.deselect();
        isChooseShowing = false;
        rankRecyclerView.setVisibility(View.GONE);
    }

    /**
     * 通过筛选条件来获取医生列表
     */
    private void loadVolunteers() {

        // Example: a city name longer than 4 characters keeps its first 3 characters plus "...",
        // so a 5-character name becomes 6 displayed characters.
        if (city != null) {
            if (city.getName().length() > 4) {
                cityDisplayName = city.getName().substring(0, 3) + "...";
            }
        }
        // A department name longer than 8 characters is cut to its first 7, so a 10-character name
        // becomes 7 characters.
        if (childDept != null) {
            if (childDept.getName().length() > 8) {
                deptDisplayName = childDept.getName() + "";
                deptDisplayName = deptDisplayName.substring(0, 7);
            }
        }
        RequsetVolunteerExpertListBean expertListBean = new RequsetVolunteerExpertListBean();
        expertListBean.setCityCode(city.getCode());
        expertListBean.setHospitalName("");
        expertListBean.setDeptCode(childDept.getCode());
        // When logged in, the uid is read from the host activity cast to BaseManagerStackActivity,
        // so the host must be of that type; guests send an empty uid.
        if (JKUser.getInstance().isLoginStatus()) {
            expertListBean.setPatientUid(((BaseManagerStackActivity) getActivity()).userName);
        } else {
            expertListBean.setPatientUid("");
        }
        expertListBean.setPage(pageNum);
        expertListBean.setSort(sortType);
        expertListBean.setKeyword(keyword);
        // First-page responses go to VolunteerListCallback, while loadMoreVolunteers sends later
        // pages to VolunteerDataCallback.
        HttpUtil.getInstance().postJsonSince(this, "https://api.clinic.example/search/v1/free-clinic-doctor/list",
                expertListBean, new VolunteerListCallback(this), null);
    }

    /**
     * 初始化综合排序数据
     */
    private void initSortAdapter() {
        // Three sort choices whose codes are "1", "2" and "3", shown in rankRecyclerView when the
        // sort panel opens.
        sortList.add(new NewCityBean.DistrictListBean("综合排名", "1"));
        sortList.add(new NewCityBean.DistrictListBean("专家优先", "2"));
        sortList.add(new NewCityBean.DistrictListBean("今日剩余", "3"));

        rankRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        typesAdapter = new TypesCityAdapter(R.layout.item_choose_view, sortList);
        rankRecyclerView.setAdapter(typesAdapter);
        // Item clicks are handed to a listener that holds this fragment.
        typesAdapter.setOnItemClickListener(new VolunteerTabItemClickListener(this));
    }

    /**
     * Builds the doctor list on the current dataList, with a wrap-content layout manager and an
     * item click listener that holds this fragment; it is reached through the static
     * initVolunteerList, and onLoadMore reads volunteerAdapter, so this must run before load-more.
     */
    private void initVolunteerList() {
        Logger.logInfo("TypesDoctorActivity", "initViewWithData");
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        volunteerAdapter = new VisitingVolunteerListAdapter(dataList);
        recyclerView.setAdapter(volunteerAdapter);
        volunteerAdapter.setOnItemClickListener(new DoctorItemClickListener2(this));
    }

    /**
     * Builds the same request as loadVolunteers, but it always reads the patient uid from the host
     * activity, whatever the login state, and it sends the result to VolunteerDataCallback.
     */
    private void loadMoreVolunteers() {
        if (city != null) {
            if (city.getName().length() > 4) {
                cityDisplayName = city.getName().substring(0, 3) + "...";
            }
        }
        if (childDept != null) {
            if (childDept.getName().length() > 8) {
                deptDisplayName = childDept.getName() + "";
                deptDisplayName = deptDisplayName.substring(0, 7);
            }
        }

        RequsetVolunteerExpertListBean expertListBean = new RequsetVolunteerExpertListBean();
        expertListBean.setCityCode(city.getCode());
        expertListBean.setHospitalName("");
        expertListBean.setDeptCode(childDept.getCode());
        expertListBean.setPatientUid(((BaseManagerStackActivity) getActivity()).userName);
        expertListBean.setPage(pageNum);
        expertListBean.setSort(sortType);
        expertListBean.setKeyword(keyword);
        HttpUtil.getInstance().postJsonSince(this, "https://api.clinic.example/search/v1/free-clinic-doctor/list",
                expertListBean, new VolunteerDataCallback(this), null);
    }

    /**
     * Receives the clicks registered in loadData on the three filter headers and on the sort text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_first:
                // Opens the city picker with the current city name, then closes the sort panel if
                // it is open.
                SelectCityActivity.start(getActivity(), city.getName());
                hideFilterPanel();
                break;
            case R.id.top_second:
                //选择科室
                ChooseDeptActivity.launch(getActivity(), "", 0, childDept.getCode());
                hideFilterPanel();
                break;
            case R.id.top_third:
                if (isChooseShowing) {
                    hideFilterPanel();
                } else {
                    showFilterPanel();
                }
                break;
            case R.id.tv_top_third:
                // Toggles the sort between 2 (selected) and 1: the first tap selects it, sets
                // sortType to 2 and reloads page 1, and a second tap returns to 1.
                sortTextView.setSelected(!sortTextView.isSelected());
                sortType = sortTextView.isSelected() ? 2 : 1;
                pageNum = 1;
                loadVolunteers();
                break;
            default:
                break;
        }
    }

    private void showFilterPanel() {
        mView.setVisibility(View.VISIBLE);
        sortChooseView.setChooseed(true);
        sortChooseView.select();
        isChooseShowing = true;
        rankRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserInfoUpdated() {
        // Hands the refresh layout and this fragment to
        // SmartRefreshLayoutFix.setRefreshListenerIfReady.
        SmartRefreshLayoutFix.setRefreshListenerIfReady(refreshLayout, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Acts only when the tab becomes visible and the views exist, since this callback can
        // arrive before initViews; the filters go back to their defaults, but no reload starts
        // here.
        if (isVisibleToUser) {
            if (refreshLayout != null) {
                initDefaultFilters();
                SmartRefreshLayoutFix.setRefreshListenerIfReady(refreshLayout, this);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout2) {
        Logger.logInfo("VolunteerTabFragment", "here");
        Logger.logInfo("VolunteerTabFragment", "totalCount:" + totalCount);
        Logger.logInfo("VolunteerTabFragment", "mVisitingExpertListAdapter.getItemCount():" + volunteerAdapter.getItemCount());
        // pageNum is incremented before the check. Example: with totalCount 25 and 20 items shown,
        // page 2 is requested; with 25 items shown, finishLoadMore ends the spinner and no request
        // is sent.
        pageNum++;
        if (volunteerAdapter.getItemCount() < totalCount) {
            loadMoreVolunteers();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout2) {
        Logger.logInfo("TypesDoctorActivity", "onRefresh");
        // Pull-to-refresh always restarts from page 1 with the current filters.
        pageNum = 1;
        loadVolunteers();
    }

    @Subscribe
    public void eventCity(CityBean.City c) {
        try {
            pageNum = 1;
            city = c;
            cityChooseView.setTitle(city.getName());
            loadVolunteers();
            Logger.logInfo(this, "[eventbus] - > eventCitythis =   " + city.getName());
            Logger.logInfo(this, "[eventbus] - > eventCitythis =   " + city.getCode());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void eventDepart(DbChildDeptBean bean) {
        try {
            pageNum = 1;
            childDept = new ChildDeptBean();
            childDept.setName(bean.getName());
            childDept.setCode(bean.getCode());
            deptDisplayName = bean.getName();
            deptCode = bean.getCode();
            deptChooseView.setTitle(deptDisplayName);
            loadVolunteers();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + deptDisplayName);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void eventDepartment(ChildDeptBean bean) {
        try {
            pageNum = 1;
            childDept = bean;
            deptDisplayName = bean.getName();
            deptCode = bean.getCode();
            deptChooseView.setTitle(deptDisplayName);
            loadVolunteers();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + deptDisplayName);
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + deptCode);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static wrappers let code that holds an instance call the private methods and read or set the
     * fields; each setter returns the value it was passed.
     */
    public static void callHideFilterPanel(VolunteerTabFragment fragment) {
        fragment.hideFilterPanel();
    }

    public static void callLoadVolunteers(VolunteerTabFragment fragment) {
        fragment.loadVolunteers();
    }

    public static void initVolunteerList(VolunteerTabFragment fragment) {
        fragment.initVolunteerList();
    }

    public static EmptyView getEmptyView(VolunteerTabFragment fragment) {
        return fragment.emptyView;
    }

    public static VisitingExpertListBean getExpertListBean(VolunteerTabFragment fragment) {
        return fragment.expertListBean;
    }

    public static VisitingExpertListBean setExpertListBean(VolunteerTabFragment fragment, VisitingExpertListBean bean) {
        fragment.expertListBean = bean;
        return bean;
    }

    public static HomeMainFragment getHomeFragment(VolunteerTabFragment fragment) {
        return fragment.homeFragment;
    }

    public static RecyclerView getRecyclerView(VolunteerTabFragment fragment) {
        return fragment.recyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(VolunteerTabFragment fragment) {
        return fragment.refreshLayout;
    }

    public static TopChooseItemView getSortChooseView(VolunteerTabFragment fragment) {
        return fragment.sortChooseView;
    }

    public static TypesCityAdapter getTypesAdapter(VolunteerTabFragment fragment) {
        return fragment.typesAdapter;
    }

    public static VisitingVolunteerListAdapter getVolunteerAdapter(VolunteerTabFragment fragment) {
        return fragment.volunteerAdapter;
    }

    public static List<VisitingExpertListBean.DataBean> setDataList(VolunteerTabFragment fragment, List<VisitingExpertListBean.DataBean> list) {
        fragment.dataList = list;
        return list;
    }

    public static int setPageNum(VolunteerTabFragment fragment, int pageNum) {
        fragment.pageNum = pageNum;
        return pageNum;
    }

    public static int setSortType(VolunteerTabFragment fragment, int sortType) {
        fragment.sortType = sortType;
        return sortType;
    }

    public static int setTotalCount(VolunteerTabFragment fragment, int totalCount) {
        fragment.totalCount = totalCount;
        return totalCount;
    }
}
