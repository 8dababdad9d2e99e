/*
 * Shows a paged, filterable list of recommended doctors for a patient case. The search keyword, a
 * city, a department and a sort order are built into a RecommendDoctorWithCaseReq and posted
 * asynchronously. City and department changes arrive as EventBus events, and keyword results
 * arrive as a SearchResultBean; each of these resets page to 1 and reloads. The static accessors
 * let the separate listener and callback classes read and write the activity's fields (adapters,
 * list data, page, sort order, response bean) and call initViewWithData or updateAlertText. The
 * first load and each filter reload go through loadDoctorsFor with a blocking HUD, while paging
 * goes through loadDoctors with a different callback and no HUD.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.TypesCityAdapter;
import com.alsanix.skymonkey.patient.adapter.VisitingExpertListAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.ChildDeptBean;
import com.alsanix.skymonkey.patient.bean.CityBean;
import com.alsanix.skymonkey.patient.bean.DbChildDeptBean;
import com.alsanix.skymonkey.patient.bean.NewCityBean;
import com.alsanix.skymonkey.patient.bean.SearchResultBean;
import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RecommendDoctorWithCaseReq;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.TopChooseItemView;
import com.alsanix.skymonkey.patient.ui.view.WrapContentLinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.TypesDoctorItemClickListener;
import app.ui.listeners.TypesDoctorOldGuideDismissCallback;
import app.ui.listeners.TypesDoctorOldHighlightCallback;
import app.ui.listeners.TypesDoctorOldItemClickListener;
import app.ui.listeners.TypesDoctorOldCallback;
import app.ui.listeners.TypesDoctorOldSearchCallback;
import app.ui.listeners.TypesDoctorRefreshListener;
import app.ui.listeners.TypesDoctorTouchListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import zhy.com.highlight.HighLight;

public class TypesDoctorOldActivity extends BaseActivity implements OnLoadMoreListener {
    /**
     * Intent extra keys: launch and launchWithActivityFlag write them, and initView reads them
     * back.
     */
    public static final String KEY_DIAGNOSE = "diagnose";
    public static final String KEY_SYMPTOM = "symptom";
    public static final String KEY_IS_ACTIVITY = "isActivity";
    /**
     * Read from KEY_IS_ACTIVITY in initView, defaulting to false; only when it is true can the
     * highlight guide be shown.
     */
    public boolean isActivity;
    @BindView(R.id.back_rl)
    public RelativeLayout mRlBack;
    @BindView(R.id.rank_recycle)
    public RecyclerView mRankRecycle;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.search_iv)
    public ImageView mSearchIv;
    @BindView(R.id.delete_iv)
    public ImageView mDeleteIv;
    @BindView(R.id.recycle)
    public RecyclerView mRecycle;
    @BindView(R.id.view)
    public View mView;
    @BindView(R.id.top_first)
    public TopChooseItemView mTopFirst;
    @BindView(R.id.top_second)
    public TopChooseItemView mTopSecond;
    @BindView(R.id.top_third)
    public TopChooseItemView mTopThird;
    @BindView(R.id.alert_rl)
    public RelativeLayout mAlertRl;
    @BindView(R.id.alert_infor_tv)
    public TextView mAlertInforTv;
    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;
    @BindView(R.id.high_view)
    public View mHighView;
    @BindView(R.id.rl_right)
    public RelativeLayout mRlRight;
    @BindView(R.id.high_light_item)
    public RelativeLayout mHighLightItem;
    /**
     * Last response bean, written by the callbacks through setTypesExpertListBean.
     */
    public TypesExpertListBean typesExpertListBean;
    public VisitingExpertListAdapter expertListAdapter;
    public TypesCityAdapter cityAdapter;
    /**
     * Backing list for the doctor list. Callbacks may replace it through setDataBeen;
     * initViewWithData hands whichever list is current at that moment to the adapter.
     */
    public List<TypesExpertListBean.DataBean> dataBeen = new ArrayList<>();
    /**
     * 1-based page number sent with every request; each filter change sets it back to 1 and
     * onLoadMore increments it.
     */
    public int page = 1;
    /**
     * True while the sort dropdown is open; only showOrderView and dismissOrderView change it, and
     * the third tab's click handler reads it to toggle.
     */
    public boolean isShow = false;
    public String deptCode;
    public HighLight mHightLight;
    public boolean isFinishGuide3;
    /**
     * Shortened city name, written only by the two load methods.
     */
    public String proNmae = "";
    public String deptName = "";
    /**
     * Despite its name, this holds the sort options that initRank adds for the rank list, not
     * cities.
     */
    public List<NewCityBean.DistrictListBean> cityBeen = new ArrayList<>();
    /**
     * Sort code sent as the request's sort field. It starts at 1, the same code as the first
     * option added in initRank, and outside callers change it through setOrderType.
     */
    public int orderType = 1;
    public String diag;
    public String status;
    public List<String> stringItems = new ArrayList<>();
    public String city;
    public String department;
    /**
     * Current city and department filters. initFilterView replaces both with default beans, so
     * after initView they are non-null until an event handler swaps them.
     */
    public CityBean.City cityBean;
    public ChildDeptBean childDeptBean;

    // Accessors used by the listener and callback classes
    public static VisitingExpertListAdapter getExpertListAdapter(TypesDoctorOldActivity activity) {
        return activity.expertListAdapter;
    }

    public static void callDismissOrderView(TypesDoctorOldActivity activity) {
        activity.dismissOrderView();
    }

    public static HighLight getHighLight(TypesDoctorOldActivity activity) {
        return activity.mHightLight;
    }

    public static void callInitViewWithData(TypesDoctorOldActivity activity) {
        activity.initViewWithData();
    }

    public static TypesCityAdapter getCityAdapter(TypesDoctorOldActivity activity) {
        return activity.cityAdapter;
    }

    public static void callLoadDoctorsFor(TypesDoctorOldActivity activity) {
        activity.loadDoctorsFor();
    }

    public static TypesExpertListBean getTypesExpertListBean(TypesDoctorOldActivity activity) {
        return activity.typesExpertListBean;
    }

    public static CityBean.City getCityBean(TypesDoctorOldActivity activity) {
        return activity.cityBean;
    }

    public static ChildDeptBean getChildDeptBean(TypesDoctorOldActivity activity) {
        return activity.childDeptBean;
    }

    public static List getDataBeen(TypesDoctorOldActivity activity) {
        return activity.dataBeen;
    }

    /**
     * These setters return the value they store, so a caller can use the assignment inside an
     * expression.
     */
    public static int setOrderType(TypesDoctorOldActivity activity, int orderType) {
        activity.orderType = orderType;
        return orderType;
    }

    public static int setPage(TypesDoctorOldActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static TypesExpertListBean setTypesExpertListBean(TypesDoctorOldActivity activity, TypesExpertListBean bean) {
        activity.typesExpertListBean = bean;
        return bean;
    }

    public static void callUpdateAlertText(TypesDoctorOldActivity activity, int count, int type) {
        activity.updateAlertText(count, type);
    }

    public static List setDataBeen(TypesDoctorOldActivity activity, List list) {
        activity.dataBeen = list;
        return list;
    }

    /**
     * Omits KEY_IS_ACTIVITY, so isActivity reads false and the highlight guide is never started
     * from this entry point.
     */
    public static void launch(Context context, String mContent, String mStatus) {
        Intent intent = new Intent(context, TypesDoctorOldActivity.class);
        intent.putExtra(KEY_DIAGNOSE, mContent);
        intent.putExtra(KEY_SYMPTOM, mStatus);
        context.startActivity(intent);
    }

    /**
     * Same as launch but also passes the activity flag, which initView uses to decide whether to
     * show the guide.
     */
    public static void launchWithActivityFlag(Context context, final String mContent, String mStatus, boolean
            mIsActivity) {
        Intent intent = new Intent(context, TypesDoctorOldActivity.class);
        intent.putExtra(KEY_DIAGNOSE, mContent);
        intent.putExtra(KEY_IS_ACTIVITY, mIsActivity);
        intent.putExtra(KEY_SYMPTOM, mStatus);
        context.startActivity(intent);
    }

    /**
     * Left empty because view clicks are routed through the ButterKnife-bound onViewClicked below.
     */
    @Override
    public void onClick(View v) {
    }

    @OnClick({R.id.back_rl, R.id.top_first, R.id.top_second,
            R.id.top_third, 2131299349, R.id.et_search, R.id.delete_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search screen receives the current box text; a keyword result later comes back
            // through eventGetResult.
            case R.id.et_search:   //搜索界面
                Intent intent = new Intent(this, FadeHotSearchActivity.class);
                intent.putExtra("tofadehotcontent", mEtSearch.getText() + "");
                startActivity(intent);
                diag = "";
                status = "";
                overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
                break;
            // Page and filters are reset and the text cleared before loading, so the reload sends
            // page 1, default city and department, and an empty keyword.
            case R.id.delete_iv:
                page = 1;
                initFilterView();
                mDeleteIv.setVisibility(View.GONE);
                mEtSearch.setText("");
                loadDoctorsFor();
                break;
            case R.id.back_rl:
                finish();
                break;
            // Opening the city picker or the department picker also closes the sort dropdown if it
            // is open.
            case R.id.top_first:   //城市选择
                SelectCityActivity.start(this, city);
                dismissOrderView();
                break;
            case R.id.top_second:  //部门选择



                ChooseDeptActivity.launch(this, "", 0, "");

                dismissOrderView();
                break;
            // The isShow flag decides whether this tap opens or closes the sort dropdown.
            case R.id.top_third:   //排序
                if (isShow) {
                    dismissOrderView();
                } else {
                    showOrderView();

                }
                break;
            default:
        }
    }

    /**
     * mView, the rank list and the third tab's selected state switch together with isShow, so the
     * toggle in onViewClicked stays in step with what is on screen.
     */
    private void showOrderView() {
        mView.setVisibility(View.VISIBLE);
        mTopThird.setChooseed(true);
        mTopThird.select();
        isShow = true;
        mRankRecycle.setVisibility(View.VISIBLE);
    }

    private void dismissOrderView() {
        mView.setVisibility(View.GONE);
        mTopThird.setChooseed(false);
        mTopThird.deselect();
        isShow = false;
        mRankRecycle.setVisibility(View.GONE);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_type_old;
    }

    /**
     * Applies a department picked as a ChildDeptBean. page is reset first so the new filter starts
     * from the first page. A null event or null name throws a NullPointerException; the catch
     * prints it, and the assignments made before the throw stay in place.
     */
    @Subscribe
    public void eventDepartment(ChildDeptBean childDeptBean) {
        try {

            page = 1;
            this.childDeptBean = childDeptBean;
            deptName = childDeptBean.getName();
            deptCode = childDeptBean.getCode();
            mTopSecond.setTitle(deptName);
            loadDoctorsFor();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + deptName);
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + deptCode);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new keyword resets city and department to their defaults before loading, so the search is
     * not narrowed by earlier filters. The delete icon is shown only when the returned keyword is
     * non-empty.
     */
    @Subscribe
    public void eventGetResult(SearchResultBean searchResultBean) {
        Logger.logInfo("TypesHosiptalActivity", "[eventbus]:searchResultBean=" + searchResultBean.getResult());
        page = 1;//关键词搜索要及时刷新page=1;
        initFilterView();
        mEtSearch.setText(searchResultBean.getResult());
        loadDoctorsFor();  //重置部门、城市加载

        if (TextUtils.isEmpty(searchResultBean.getResult())) {
            mDeleteIv.setVisibility(View.GONE);
        } else {
            mDeleteIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife.bind must run first because every later line uses bound views. initFilterView
     * runs before any load so cityBean and childDeptBean are non-null when a request is built.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        diag = getIntent().getStringExtra(KEY_DIAGNOSE);
        status = getIntent().getStringExtra(KEY_SYMPTOM);
        initFilterView();
        initRank();
        if (TextUtils.isEmpty(mEtSearch.getText())) {
            mDeleteIv.setVisibility(View.GONE);
        } else {
            mDeleteIv.setVisibility(View.VISIBLE);
        }

        mView.setOnTouchListener(new TypesDoctorTouchListener(this));

        isActivity = getIntent().getBooleanExtra(KEY_IS_ACTIVITY, false);
        // The guide is shown only when the screen was launched with the activity flag and the
        // stored is_third_step_finish value is false.
        isFinishGuide3 = (boolean) SharePreferencesFactory.getLegacyPrefs().get("is_third_step_finish", false);
        Logger.logInfo("isFinishedGuide3", "isFinishedGuide:2" + SharePreferencesFactory.getLegacyPrefs().get("is_third_step_finish", false));
        if (isActivity) {
            SharePreferencesFactory.getLegacyPrefs().put("current_position", userName + "0");
            if (!isFinishGuide3) {
                showHightTipView();

            }
        }
    }

    @Override
    public void initData() {

        //请求网络
        loadDoctorsFor();
    }

    /**
     * Shows the guide item and builds a HighLight anchored on the root view. The layout and remove
     * callbacks receive this activity.
     */
    public void showHightTipView() {
        Logger.logInfo("TypesDoctorOldActivity", "showHightTipView");
        mHighLightItem.setVisibility(View.VISIBLE);
        mHightLight = new HighLight(this)
                .anchor(findViewById(R.id.root_view))
                .intercept(true)
                .autoRemove(true)
                .setOnLayoutCallback(new TypesDoctorOldHighlightCallback(this)).setOnRemoveCallback(new TypesDoctorOldGuideDismissCallback(this));
    }

    /**
     * Needs mHightLight to exist, which only showHightTipView ensures. It advances while the guide
     * is showing and has another step; otherwise it tears the guide down.
     */
    public void clickKnown(View view) {
        if (mHightLight.isShowing() && mHightLight.isNext()) {
            mHightLight.next();
        } else {
            remove(null);
        }
    }

    /**
     * Besides removing the HighLight, it hides the two guide views that showHightTipView or the
     * callbacks made visible.
     */
    public void remove(View view) {
        mHightLight.remove();
        mHighView.setVisibility(View.GONE);
        mHighLightItem.setVisibility(View.GONE);
    }

    /**
     * Copies a DbChildDeptBean into a fresh ChildDeptBean, so loadDoctorsFor reads the department
     * code from the same field that eventDepartment sets.
     */
    @Subscribe
    public void eventDepart(DbChildDeptBean dbChildDeptBean) {
        try {

            page = 1;
            childDeptBean = new ChildDeptBean();
            childDeptBean.setName(dbChildDeptBean.getName());
            childDeptBean.setCode(dbChildDeptBean.getCode());
            deptName = dbChildDeptBean.getName();
            deptCode = dbChildDeptBean.getCode();
            mTopSecond.setTitle(deptName);
            loadDoctorsFor();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + deptName);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a picked city: it stores the bean, retitles the first tab and reloads from page 1. A
     * null bean or name is caught the same way as in the department handlers.
     */
    @Subscribe
    public void eventCity(final CityBean.City cityBean) {
        try {
            page = 1;
            this.cityBean = cityBean;
            mTopFirst.setTitle(cityBean.getName());
            loadDoctorsFor();
            Logger.logInfo(this, "[eventbus] - > eventCitythis =   " + this.cityBean.getName());
            Logger.logInfo(this, "[eventbus] - > eventCitythis =   " + this.cityBean.getCode());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request from the current filters, keyword, page, sort code and the stored case
     * code (an empty string if none is saved). For example, a 6-character city name sets proNmae
     * to its first 3 characters plus "...", and a 10-character department name sets deptName to
     * its first 7 characters with no ellipsis.
     */
    private void loadDoctorsFor() {

        if (cityBean != null && cityBean.getName().length() > 4) {
            proNmae = cityBean.getName().substring(0, 3) + "...";
        }
        if (childDeptBean != null && childDeptBean.getName().length() > 8) {
            deptName = "" + childDeptBean.getName().substring(0, 7);
        }
        RecommendDoctorWithCaseReq req = new RecommendDoctorWithCaseReq();
        req.setCityCode(cityBean.getCode());
        req.setDeptCode(childDeptBean.getCode());
        req.setPage(page);
        req.setKeyword(mEtSearch.getText() + "");
        req.setSort(orderType);
        req.setCaseCode(SharePreferencesFactory.getLegacyPrefs().get("patient_book_casecode", ""));
        // A trimmed keyword of exactly one character shows the too-short toast and returns before
        // the HUD and the request. An empty keyword, or one of two or more characters, goes ahead.
        if ((mEtSearch.getText() + "").trim().length() == 1) {
            UiUtils.showToast(getString(R.string.toast_to_short));
            return;
        }
        // The non-cancelable HUD is shown before the post, and TypesDoctorOldSearchCallback gets
        // this activity to handle the reply.
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/search/v2/recommend-doctor/list", req, new
                TypesDoctorOldSearchCallback(this));
    }

    /**
     * 刷新时，重置地址查询条件、科室查询条件
     */
    private void initFilterView() {
        mTopFirst.setTitle("全国");
        city = "全国";
        // Each default bean carries an empty code, and that empty code is what requests send until
        // an event replaces the bean.
        cityBean = new CityBean.City();
        cityBean.setName("全国");
        cityBean.setCode("");

        mTopSecond.setTitle("科室不限");
        department = "科室不限";
        childDeptBean = new ChildDeptBean();
        childDeptBean.setCode("");
        childDeptBean.setName("科室不限");
        //排序的选择
        mTopThird.setTitle("综合排序");

    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    /**
     * 加载更多数据
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        Logger.logInfo("TypesDoctorOldActivity", "here");
        page++;
        loadDoctors();
    }

    /**
     * Each sort option pairs a label with a code string. Item clicks go to
     * TypesDoctorOldItemClickListener, which gets this activity and therefore the static setters.
     */
    private void initRank() {
        cityBeen.add(new NewCityBean.DistrictListBean("综合排名", "1"));
        cityBeen.add(new NewCityBean.DistrictListBean("专家优先", "2"));
        cityBeen.add(new NewCityBean.DistrictListBean("评分", "4"));
        cityBeen.add(new NewCityBean.DistrictListBean("预约", "5"));
        cityBeen.add(new NewCityBean.DistrictListBean("问诊", "6"));
        mRankRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        cityAdapter = new TypesCityAdapter(R.layout.item_choose_view, cityBeen);
        mRankRecycle.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new TypesDoctorOldItemClickListener(this));

    }

    /**
     * Reached from outside through callInitViewWithData. The refresh and load-more listeners are
     * registered only here, so paging cannot start before this has run.
     */
    private void initViewWithData() {
        Logger.logInfo("TypesDoctorOldActivity", "initViewWithData");
        mRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        expertListAdapter = new VisitingExpertListAdapter(dataBeen);
        mRecycle.setAdapter(expertListAdapter);
        mRefreshLayout.setOnRefreshListener(new TypesDoctorRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(this);
        expertListAdapter.setOnItemClickListener(new TypesDoctorItemClickListener(this));
    }

    /**
     * Builds the same request as loadDoctorsFor and applies the same one-character keyword check,
     * but shows no HUD and hands the reply to TypesDoctorOldCallback.
     */
    private void loadDoctors() {
        //部门、城市数据过长截取
        if (cityBean != null && cityBean.getName().length() > 4) {
            proNmae = cityBean.getName().substring(0, 3) + "...";
        }
        if (childDeptBean != null && childDeptBean.getName().length() > 8) {
            deptName = "" + childDeptBean.getName().substring(0, 7);
        }
        RecommendDoctorWithCaseReq req = new RecommendDoctorWithCaseReq();
        req.setCityCode(cityBean.getCode());
        req.setDeptCode(childDeptBean.getCode());
        req.setPage(page);
        req.setKeyword(mEtSearch.getText() + "");
        req.setSort(orderType);
        req.setCaseCode(SharePreferencesFactory.getLegacyPrefs().get("patient_book_casecode", ""));
        if ((mEtSearch.getText() + "").trim().length() == 1) {
            UiUtils.showToast(getString(R.string.toast_to_short));
            return;
        }
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/search/v2/recommend-doctor/list", req, new
                TypesDoctorOldCallback(this));
    }

    /**
     * 更新提示语义选项
     */
    private void updateAlertText(int count, int type) {
        mAlertRl.setVisibility(View.VISIBLE);
        StringBuilder builder = null;
        switch (type) {
            //专家列表有数据
            case 1:
                builder = new StringBuilder("根据您的病症，为您推荐" + count);
                builder.append("位医生");
                break;
            case 2:
                builder = new StringBuilder("没有符合您病症的医生，为您推荐各科室顶级专家");
                break;
            //根据条件显示提示语
            case 3:
                Logger.logInfo("TypesDoctorOldActivity", cityBean.getName());
                Logger.logInfo("TypesDoctorOldActivity", childDeptBean.getName());
                // Here names are cut differently from the load methods: a city over 4 characters
                // keeps 4 plus "...", and a department over 8 keeps 8 plus "...". For example, a
                // 10-character department shows its first 8 characters followed by "...".
                if (!cityBean.getName().equals("全国") && !childDeptBean.getName().equals("科室不限")) {
                    builder = new StringBuilder("没有符合您病症的" +
                                    "\"" + (cityBean.getName().length() > 4 ? cityBean.getName().substring
                                    (0, 4) + "..." : cityBean.getName()) + "\"" +
                                    "\"" + (childDeptBean.getName().length() > 8 ? childDeptBean.getName().substring
                                    (0, 8) + "..." : childDeptBean.getName()) + "\"" +
                                    "医生");

                } else {
                    if (cityBean.getName().equals("全国") && !childDeptBean.getName().equals
                            ("科室不限")) {
                        builder = new StringBuilder("没有符合您病症的" +
                                        "\"" + (childDeptBean.getName().length() > 8 ? childDeptBean.getName()
                                        .substring(0, 8) + "..." : childDeptBean.getName()) + "\"" + "医生");

                    } else if (!cityBean.getName().equals("全国") && childDeptBean.getName().equals
                            ("科室不限")) {
                        builder = new StringBuilder("没有符合您病症的" +
                                        "\"" + (cityBean.getName().length() > 4 ? cityBean.getName().substring
                                        (0, 4) + "..." : cityBean.getName()) + "\"" +
                                        "医生");

                    } else {
                        // When both filters are at their defaults, the keyword is quoted instead.
                        // Above 12 characters it keeps only 11 plus "...", so a 13-character
                        // keyword shows 11 characters, while a 12-character keyword is shown
                        // whole.
                        if (!TextUtils.isEmpty(mEtSearch.getText())) {
                            builder = new StringBuilder("没有符合您病症的" +
                                            "\"" + (mEtSearch.getText().length() > 12 ? mEtSearch.getText().
                                            subSequence(0, 11) + "..." : mEtSearch.getText()) + "\"" +
                                            "医生");
                        } else {
                            builder = new StringBuilder("没有符合您病症的医生，为您推荐各科室顶级专家");
                        }

                    }
                }
                break;
            default:

        }
        mAlertInforTv.setText(builder);
    }
}
