/*
 * Shows one hospital's doctors, filtered by department, sort order, an online-only toggle and a
 * search keyword, and loads them page by page with a JSON POST. initView reads the intent extras
 * into fields and builds the sort panel, then initData sends the first request. Filter changes set
 * page back to 1 and call reloadDoctors. Load-more raises page and calls loadMoreDoctors, which
 * builds the same request but hands the response to a different callback. Responses and sort-item
 * clicks are handled by listener classes, which use the static accessors at the end to write
 * onlineData, doctorList, page and sortType and to call the private methods. Department and
 * keyword picks made on other screens arrive through the EventBus @Subscribe handlers.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OnlineExpertListAdapter;
import com.alsanix.skymonkey.patient.adapter.TypesCityAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.HosDepatBean;
import com.alsanix.skymonkey.patient.bean.NewCityBean;
import com.alsanix.skymonkey.patient.bean.OnlineDataBean;
import com.alsanix.skymonkey.patient.bean.SearchResultBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RequestHosDocBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.TopChooseItemView;
import com.alsanix.skymonkey.patient.ui.view.WrapContentLinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.NoopOnTouchListener;
import app.ui.listeners.OnlineDoctorItemClickListener;
import app.ui.listeners.OnlineDoctorRequestCallback;
import app.ui.listeners.OnlineDoctorCallback;
import app.ui.listeners.OnlineDoctorItemClickListener2;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own pull-to-refresh and load-more listener; initExpertList registers it with
 * mRefreshLayout.
 */
public class OnlineDoctorActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Intent extra keys. start writes only the hospital name and code and the current department
     * name and code, so diagnose, symptom and isActivity come only from other callers.
     */
    public static final String EXTRA_DIAGNOSE = "diagnose";
    public static final String EXTRA_SYMPTOM = "symptom";
    public static final String EXTRA_CURRENT_DEPT_NAME = "currentdeptname";
    public static final String EXTRA_CURRENT_DEPT_CODE = "currentdeptcode";
    public static final String EXTRA_IS_ACTIVITY = "isActivity";
    public static final String EXTRA_HOSPITAL_CODE = "hospitalcode";
    public static final String EXTRA_DEPT_CODE = "deptcode";
    public static final String EXTRA_KEYWORD = "keyword";
    public static final String EXTRA_HOSPITAL_NAME = "hospitalname";
    /**
     * Static, so the last instance to run initView sets the department that the delete and search
     * clicks restore in every instance.
     */
    public static String currentDeptName;
    public static String currentDeptCode;

    /**
     * These views are filled by OnlineDoctorActivity_ViewBinding when ButterKnife.bind runs in
     * initView, and are set to null again by its unbind.
     */
    @BindView(R.id.online_offline_rl)
    public RelativeLayout mOnlineOfflineRl;
    @BindView(R.id.hospital_name_tv)
    public TextView mHospitalNameTv;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.search_iv)
    public ImageView mSearchIv;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.delete_iv)
    public ImageView mDeleteIv;
    @BindView(R.id.rl_right)
    public RelativeLayout mRlRight;
    @BindView(R.id.top_first)
    public TopChooseItemView mTopFirst;
    @BindView(R.id.top_second)
    public TopChooseItemView mTopSecond;
    @BindView(R.id.top_third)
    public TextView mTopThird;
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

    public String hospitalName;
    public String diagnose;
    public String symptom;
    public boolean isFromActivity;
    public OnlineDataBean onlineData;
    /**
     * The adapter is built over this list, and listener classes reach it through getDoctorList and
     * setDoctorList.
     */
    public List<OnlineDataBean.DataBean> doctorList = new ArrayList<>();
    /**
     * Set from department events and by the truncation in the request methods; it is not sent in
     * the request.
     */
    public String deptName = "";
    public OnlineExpertListAdapter expertAdapter;
    public TypesCityAdapter rankAdapter;
    public String deptTitle;
    /**
     * Five sort options with codes "1" to "5"; index 0 has code "1", which matches the default
     * sortType.
     */
    public List<NewCityBean.DistrictListBean> rankItems = new ArrayList<>();
    /**
     * True while the sort list and its overlay are visible; only showRankPanel and hideRankPanel
     * change it.
     */
    public boolean rankVisible;
    public String keyword = "";
    /**
     * Never null after resetFilters, which installs a placeholder with an empty code.
     */
    public HosDepatBean.DataBean.ChildrenBean selectedDept;
    /**
     * Department filter sent with each request; "" after resetFilters, otherwise taken from the
     * intent or from a department event.
     */
    public String deptCode = "";
    /**
     * Hospital filter sent with each request, copied from hospitalCode in initView.
     */
    public String queryHospitalCode;
    /**
     * One-based page number: filter changes set it to 1 and onLoadMore increments it.
     */
    public int page = 1;
    /**
     * Sent as the sort field; resetFilters sets it to 1, the code of the first rank item.
     */
    public int sortType = 1;
    public String hospitalCode;
    /**
     * Mirrors mTopThird's selection, but the requests read the view's selected state directly.
     */
    public boolean onlineOnly;
    public boolean expandedFlag = false;


    /**
     * The extras left unset here read back as null, or as false for isActivity, in initView.
     */
    public static void start(Context context, String hospitalName, String hospitalCode, String currentdeptname, String currentDeptCode) {
        Intent intent = new Intent(context, OnlineDoctorActivity.class);
        intent.putExtra(EXTRA_HOSPITAL_NAME, hospitalName);
        intent.putExtra(EXTRA_HOSPITAL_CODE, hospitalCode);
        intent.putExtra(EXTRA_CURRENT_DEPT_NAME, currentdeptname);
        intent.putExtra(EXTRA_CURRENT_DEPT_CODE, currentDeptCode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_online;
    }

    /**
     * Left empty; clicks reach onViewClicked through the listeners installed by the binding class.
     */
    @Override
    public void onClick(View v) {

    }


    /**
     * Appends five entries on every call, so it must run once; initView calls it. Clicks on a sort
     * item go to OnlineDoctorItemClickListener, which receives this activity.
     */
    private void initRankList() {
        rankItems.add(new NewCityBean.DistrictListBean("综合排名", "1"));
        rankItems.add(new NewCityBean.DistrictListBean("专家优先", "2"));
        rankItems.add(new NewCityBean.DistrictListBean("评分", "3"));
        rankItems.add(new NewCityBean.DistrictListBean("预约", "4"));
        rankItems.add(new NewCityBean.DistrictListBean("问诊", "5"));
        mRankRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rankAdapter = new TypesCityAdapter(R.layout.item_choose_view, rankItems);
        mRankRecycle.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener(new OnlineDoctorItemClickListener(this));
    }

    /**
     * Builds the same request as reloadDoctors from the current fields, using the page that
     * onLoadMore has already incremented, but passes the response to OnlineDoctorCallback instead
     * of OnlineDoctorRequestCallback.
     */
    private void loadMoreDoctors() {
        // A 10-character name gives a deptName of its first 7 characters, while names of 8
        // characters or fewer are left as they were.
        if (selectedDept != null && selectedDept.getName().length() > 8) {
            deptName = "" + selectedDept.getName().substring(0, 7);
        }
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        RequestHosDocBean bean = new RequestHosDocBean();
        bean.setHospitalCode(queryHospitalCode);
        // Concatenating turns the field's text into a String, so an empty field sends "".
        bean.setKeyword("" + mEtSearch.getText());
        bean.setDeptCode(deptCode);
        bean.setPage(page);
        bean.setSort(sortType);
        // The online-only flag is read from the toggle's selected state.
        bean.setIsOnlyOnline(mTopThird.isSelected());
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-service.example/search/v1/hospital-doctor/list", bean, new OnlineDoctorCallback(this));
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Missing extras give null; the TextUtils.isEmpty checks below treat null as empty.
        diagnose = getIntent().getStringExtra(EXTRA_DIAGNOSE);
        symptom = getIntent().getStringExtra(EXTRA_SYMPTOM);
        hospitalName = getIntent().getStringExtra(EXTRA_HOSPITAL_NAME);
        hospitalCode = getIntent().getStringExtra(EXTRA_HOSPITAL_CODE);
        currentDeptName = getIntent().getStringExtra(EXTRA_CURRENT_DEPT_NAME);
        currentDeptCode = getIntent().getStringExtra(EXTRA_CURRENT_DEPT_CODE);
        // resetFilters sets deptCode to "", so the intent's department code must be assigned
        // after this call.
        resetFilters();
        // If the extra is absent, deptCode becomes null rather than "".
        deptCode = currentDeptCode;
        Logger.logInfo("OnlineDoctorActivity", deptCode);
        Logger.logInfo("OnlineDoctorActivity", currentDeptName);
        if (TextUtils.isEmpty(currentDeptName)) {
            mTopFirst.setTitle("科室不限");
        } else {
            mTopFirst.setTitle(currentDeptName);
        }

        queryHospitalCode = hospitalCode;
        mHospitalNameTv.setText(hospitalName);
        mTopSecond.setTitle("综合排名");
        initRankList();
        // The delete icon is shown only while the search field has text.
        if (TextUtils.isEmpty(mEtSearch.getText())) {
            mDeleteIv.setVisibility(View.GONE);
        } else {
            mDeleteIv.setVisibility(View.VISIBLE);
        }
        mView.setOnTouchListener(new NoopOnTouchListener(this));
        isFromActivity = getIntent().getBooleanExtra(EXTRA_IS_ACTIVITY, false);
        // Read only so that it can be logged.
        Object isFinishedGuide3 = SharePreferencesFactory.getLegacyPrefs().get("is_third_step_finish", false);
        Logger.logInfo("isFinishedGuide3", "isFinishedGuide:2" + isFinishedGuide3);
        if (isFromActivity) {
            // userName is inherited from BaseActivity; the value is stored under
            // "current_position" only when isActivity was true.
            SharePreferencesFactory.getLegacyPrefs().put("current_position", userName + "0");
        }
    }

    @Override
    public void bindListeners() {

    }

    /**
     * Restores the department placeholder, with an empty code, and sort 1. It leaves page, the
     * keyword field, the online toggle, the rank adapter's selection and mTopSecond's title
     * unchanged.
     */
    private void resetFilters() {
        mTopFirst.setTitle("科室不限");
        deptTitle = "科室不限";
        selectedDept = new HosDepatBean.DataBean.ChildrenBean();
        selectedDept.setCode("");
        selectedDept.setName("科室不限");
        deptCode = "";
        sortType = 1;
    }

    /**
     * Reached through the listener objects that OnlineDoctorActivity_ViewBinding sets on each of
     * these views.
     */
    @OnClick({R.id.online_offline_rl, R.id.top_first, R.id.delete_iv, R.id.top_second, R.id.rl_back, R.id.et_search, R.id.view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.online_offline_rl:
                // Flips the toggle first, because reloadDoctors reads the new selected state.
                if (mTopThird.isSelected()) {
                    onlineOnly = false;
                    mTopThird.setSelected(false);
                } else {
                    onlineOnly = true;
                    mTopThird.setSelected(true);
                }
                page = 1;
                reloadDoctors();
                break;
            case R.id.rl_back:
                finish();
                break;
            // Opens the hot-search screen and resets department, online toggle, page and sort to
            // their first options without reloading. The picked keyword comes back through
            // eventGetResult, whose resetFilters then sets deptCode to "".
            case R.id.et_search:
                Logger.logInfo("OnlineDoctorActivity", hospitalName);
                HospitalHotSearchActivity.start(this, hospitalName);
                overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
                deptCode = currentDeptCode;
                mTopThird.setSelected(false);
                page = 1;
                sortType = 1;
                rankAdapter.setSelectedPosition(0);
                mTopSecond.setTitle(rankItems.get(0).getName());
                break;
            // Clears the keyword, restores the intent's department, the first sort option and the
            // online toggle's off state, then reloads from page 1.
            case R.id.delete_iv:
                mDeleteIv.setVisibility(View.GONE);
                mEtSearch.setText("");
                deptCode = currentDeptCode;
                mTopFirst.setTitle(TextUtils.isEmpty(currentDeptName) ? "科室不限" : currentDeptName);
                sortType = 1;
                rankAdapter.setSelectedPosition(0);
                mTopSecond.setTitle(rankItems.get(0).getName());
                mTopThird.setSelected(false);
                page = 1;
                reloadDoctors();
                break;
            case R.id.top_first:
                Logger.logInfo("OnlineDoctorActivity", hospitalName);
                // Passes the current deptCode to the department picker; eventDepartment handles a
                // ChildrenBean posted on EventBus.
                HosDeptActivity.start(this, hospitalCode, hospitalName, deptCode);
                break;
            case R.id.top_second:
                if (rankVisible) {
                    hideRankPanel();
                } else {
                    showRankPanel();
                }
                break;
            // A tap on the overlay behind the sort list closes the list.
            case R.id.view:
                hideRankPanel();
                break;
        }
    }

    /**
     * The overlay, the list and rankVisible always change together, so the flag matches what is on
     * screen.
     */
    private void showRankPanel() {
        mView.setVisibility(View.VISIBLE);
        rankVisible = true;
        mRankRecycle.setVisibility(View.VISIBLE);
    }

    private void hideRankPanel() {
        mView.setVisibility(View.GONE);
        rankVisible = false;
        mRankRecycle.setVisibility(View.GONE);
    }

    /**
     * Used for the first load and after every reset; the response goes to
     * OnlineDoctorRequestCallback.
     */
    private void reloadDoctors() {
        if (selectedDept != null && selectedDept.getName().length() > 8)
            deptName = "" + selectedDept.getName().substring(0, 7);
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        RequestHosDocBean bean = new RequestHosDocBean();
        bean.setHospitalCode(queryHospitalCode);
        bean.setKeyword("" + mEtSearch.getText());
        bean.setDeptCode(deptCode);
        bean.setPage(page);
        bean.setSort(sortType);
        bean.setIsOnlyOnline(mTopThird.isSelected());
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-service.example/search/v1/hospital-doctor/list", bean, new OnlineDoctorRequestCallback(this));
    }

    /**
     * Reached only through initExpertListOf. Each call creates a new adapter over the current
     * doctorList, adds a footer and re-registers the refresh, load-more and item-click listeners.
     */
    private void initExpertList() {
        Logger.logInfo("TypesDoctorActivity", "initViewWithData");
        mRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        expertAdapter = new OnlineExpertListAdapter(doctorList);
        // The parent supplies layout params, but attachToRoot is false because the adapter adds
        // the view as its footer.
        View view = getLayoutInflater().inflate(R.layout.foot_bottom_50, (ViewGroup) mRecycle.getParent(), false);
        expertAdapter.addFooterView(view);
        // the casts choose the refresh and the load-more listener overloads
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        mRecycle.setAdapter(expertAdapter);
        expertAdapter.setOnItemClickListener(new OnlineDoctorItemClickListener2(this));
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /**
     * Starts again from page 1 with the posted department and reloads. A NullPointerException in
     * these steps is caught and printed, and fields assigned before it keep their new values.
     */
    @Subscribe
    public void eventDepartment(HosDepatBean.DataBean.ChildrenBean bean) {
        try {
            page = 1;
            selectedDept = bean;
            deptName = bean.getName();
            deptCode = bean.getCode();
            mTopFirst.setTitle(deptName);
            reloadDoctors();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + deptName);
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + deptCode);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the keyword, resets department and sort, and reloads page 1; the online toggle is
     * left as it was.
     */
    @Subscribe
    public void eventGetResult(SearchResultBean searchResultBean) {
        Logger.logInfo("TypesHosiptalActivity", "[eventbus]:searchResultBean=" + searchResultBean.getResult());
        page = 1;
        keyword = searchResultBean.getResult();
        resetFilters();
        // Must come before reloadDoctors, because the request takes its keyword from mEtSearch,
        // not from the keyword field.
        mEtSearch.setText(searchResultBean.getResult());
        reloadDoctors();
        if (TextUtils.isEmpty(searchResultBean.getResult())) {
            mDeleteIv.setVisibility(View.GONE);
        } else {
            mDeleteIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // Relies on initView having set queryHospitalCode and deptCode beforehand.
        reloadDoctors();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        Logger.logInfo("OnlineDoctorActivity", "onRefresh");
        // Pull-to-refresh always restarts at page 1.
        page = 1;
        reloadDoctors();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        Logger.logInfo("TypesDoctorActivity", "here");
        // Increments before the request, so loadMoreDoctors asks for the next page.
        page++;
        loadMoreDoctors();
    }


    // Accessors used by the listener classes.
    public static OnlineDataBean getOnlineData(OnlineDoctorActivity activity) {
        return activity.onlineData;
    }

    /**
     * Each setter returns the value it assigned, so a listener can use the assignment as an
     * expression.
     */
    public static OnlineDataBean setOnlineData(OnlineDoctorActivity activity, OnlineDataBean bean) {
        activity.onlineData = bean;
        return bean;
    }

    public static List<OnlineDataBean.DataBean> getDoctorList(OnlineDoctorActivity activity) {
        return activity.doctorList;
    }

    public static List<OnlineDataBean.DataBean> setDoctorList(OnlineDoctorActivity activity, List<OnlineDataBean.DataBean> list) {
        activity.doctorList = list;
        return list;
    }

    public static OnlineExpertListAdapter getExpertAdapter(OnlineDoctorActivity activity) {
        return activity.expertAdapter;
    }

    public static TypesCityAdapter getRankAdapter(OnlineDoctorActivity activity) {
        return activity.rankAdapter;
    }

    /**
     * Lets the sort-item listener record the chosen sort before it reloads or resets.
     */
    public static int setSortType(OnlineDoctorActivity activity, int sortType) {
        activity.sortType = sortType;
        return sortType;
    }

    /**
     * Lets the listener classes move or reset the page number.
     */
    public static int setPage(OnlineDoctorActivity activity, int page) {
        activity.page = page;
        return page;
    }

    /**
     * The ...Of methods give listener classes access to the private methods.
     */
    public static void initExpertListOf(OnlineDoctorActivity activity) {
        activity.initExpertList();
    }

    public static void reloadDoctorsOf(OnlineDoctorActivity activity) {
        activity.reloadDoctors();
    }

    public static void hideRankPanelOf(OnlineDoctorActivity activity) {
        activity.hideRankPanel();
    }
}
