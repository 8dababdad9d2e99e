/*
 * Shows a paged list of recommended doctors that can be narrowed by region, department, sort
 * option and a chosen medical record, or replaced by a free-text keyword search. initView resets
 * the filters and builds the sort list, and initData fires the first search. Filter changes come
 * in as EventBus events or as an activity result, and each one funnels into searchDoctors.
 * Load-more requests go through loadMoreDoctors until the adapter holds totalCount items. Replies
 * are handled by separate listener and callback classes, which read and write this activity's
 * fields and private methods through the static accessors at the end of the class.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventCancelSelectBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RecommendDoctorWithCaseReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectView;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.TopChooseItemView;
import com.alsanix.skymonkey.patient.ui.view.WrapContentLinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import app.ui.listeners.TypesDoctorTouchListener2;
import app.ui.listeners.TypesDoctorDisconnectListener;
import app.ui.listeners.TypesDoctorItemClickListener2;
import app.ui.listeners.TypesDoctorDataCallback;
import app.ui.listeners.TypesDoctorCallback;
import app.ui.listeners.TypesDoctorCallback2;
import app.ui.listeners.TypesDoctorRefreshListener2;
import app.ui.listeners.TypesDoctorItemClickListener3;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 专家就诊页面
 * 带有专家就诊医生列表;筛选功能(按着地区，科室，条件筛选);热词搜索功能;病历匹配功能
 */
public class TypesDoctorActivity extends BaseActivity implements OnLoadMoreListener {
    public static final String noMatchTip = "没有符合条件的医生,推荐各科室顶级专家";
    public static final String symptomExtra = "symptom";
    public static final String noBookText = "未选病历";
    public static final String chosenBookText = "已选病历";
    /**
     * Passed to startActivityForResult when the record-adding screen is opened; onActivityResult
     * does not check it and acts on resultCode 10 instead.
     */
    public static final int requestCodeAddBook = 1; //添加病历的requestCode
    public static final String diagnoseExtra = "diagnose";
    public static final String topExpertTip = "已为您推荐各科室顶级专家";
    /**
     * initView reads this flag with a default of true, so start and startWithDiagnoseAndSymptom,
     * which never set it, both leave needToAddBook true.
     */
    public static final String needToAddBookExtra = "need_to_add_book";
    /**
     * Assigned by the response callbacks through setExpertList; updateMatchHint dereferences it,
     * so it must be set before that method runs.
     */
    public TypesExpertListBean expertList; //专家列表
    public VisitingExpertListAdapter expertAdapter;//专家列表adapter
    /**
     * Backing list handed to the adapter in initViewData; setExpertData can swap the field for
     * another list.
     */
    public List<TypesExpertListBean.DataBean> expertData = new ArrayList<>();

    /**
     * resetFilters sets both selections to non-null beans with empty codes, and searchDoctors
     * reads their codes and names without a null check in the keyword-free branch.
     */
    public CityBean.City selectedCity; //地区选中
    public ChildDeptBean selectedDept; //科室选中
    @BindView(R.id.linearLayout2)
    public LinearLayout linearLayout2;
    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;
    @BindView(R.id.top_first)
    public TopChooseItemView mTopFirst; //快筛标题
    @BindView(R.id.top_second)
    public TopChooseItemView mTopSecond;
    @BindView(R.id.top_third)
    public TopChooseItemView mTopThird;
    @BindView(R.id.recycle)
    public RecyclerView mRecycle;
    @BindView(R.id.rank_recycle)
    public RecyclerView mRankRecycle;
    @BindView(R.id.rl_content)
    public RelativeLayout mRlContent;
    @BindView(R.id.tv_match_book)
    public TextView mTvMatchBook;
    @BindView(R.id.top_choosed_book)
    public TopChooseItemView mTopChooseBook;
    @BindView(R.id.tv_donnt_match_book)
    public TextView mTvDonntMatchBook;
    @BindView(R.id.disconnect_view)
    public DisConnectView disconnectView;
    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    @BindView(R.id.view)
    public View mView;
    @BindView(R.id.icon)
    public ImageView icon;
    @BindView(R.id.high_view)
    public View mHighView;
    @BindView(R.id.high_light_item)
    public RelativeLayout mHighLightItem;
    @BindView(R.id.rl_right)
    public RelativeLayout mRlRight;
    @BindView(R.id.top_alert_rl)
    public RelativeLayout mTopAlertRl;
    @BindView(R.id.choosed_book_rl)
    public RelativeLayout choosedBookRl;
    @BindView(R.id.delete_iv)
    public ImageView mDeleteIv;
    @BindView(R.id.choosed_book_infor_tv)
    public TextView mChoosedBookInforTv;

    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(2131298210)
    public ImageView mSearchIv;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Stays null until a department event arrives; it is what top_second passes to the department
     * picker, while requests read selectedDept.getCode() instead.
     */
    public String selectedDeptCode; //选择的科室编码
    /**
     * Both labels are overwritten in searchDoctors and loadMoreDoctors only when the name is long:
     * a 6-character city name becomes its first 3 characters plus "...", a 10-character department
     * name becomes its first 7 characters, and shorter names leave the previous label as it was.
     */
    public String deptLabel = ""; //科室标签
    public String cityLabel = ""; //地区标签

    /**
     * Empty or null means no record filter; it is set from the record screen's result and set back
     * to "" by clearSelectedBook.
     */
    public String lastCaseCode; //lastCaseCode 有可能为空,筛选条件“匹配病历”的code
    public String lastCaseDiagnose;

    public boolean needToAddBook;


    /**
     * One-based page index: every filter, keyword or delete action resets it to 1, and onLoadMore
     * increments it before loading.
     */
    public int pageNumber = 1;
    /**
     * Set by a response callback through setTotalCount; loadMoreDoctors compares the adapter size
     * against it to decide when paging ends.
     */
    public int totalCount;  //医生总数
    /**
     * True while the sort panel is open; only showFilterPanel and hideFilterPanel change it, which
     * keeps it in step with the panel's visibility.
     */
    public boolean rankShown = false;
    public TypesCityAdapter rankAdapter;
    public String pendingText;
    /**
     * Label and code pairs for the sort panel, filled once in initRankOptions.
     */
    public List<NewCityBean.DistrictListBean> rankOptions = new ArrayList<>();
    /**
     * Not read or written by this class's own code, only through getLastRequestTime and
     * setLastRequestTime.
     */
    public long lastRequestTime;     //上次请求的时间
    public long patientCode;
    /**
     * Sent as the sort field in filter-mode and load-more requests; resetFilters sets it to 0,
     * which matches the code of the first option, "不限".
     */
    public int sortType = 0;    //排序规则
    public boolean firstLoad = true;

    /**
     * Launches with no extras, so needToAddBook falls back to true.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TypesDoctorActivity.class);
        context.startActivity(intent);
    }


    @OnClick(2131296644)
    public void onViewClicked() {
    }


    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_type;
    }

    /**
     * ButterKnife.bind must come first because resetFilters and initRankOptions write to bound
     * views; resetFilters also gives selectedCity and selectedDept the non-null values the first
     * search needs.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);

        resetFilters();

        initRankOptions();

        mTopChooseBook.setTitle("未选病历");

        mTopChooseBook.setVisibility(View.GONE);
        choosedBookRl.setVisibility(View.GONE);

        // Delete icon is visible only when the search box has text; eventGetResult and the delete
        // click follow the same rule.
        if (TextUtils.isEmpty(mEtSearch.getText())) {
            mDeleteIv.setVisibility(View.GONE);
        } else {
            mDeleteIv.setVisibility(View.VISIBLE);
        }


        // mView is the overlay shown together with the sort panel; its touch handling is delegated
        // to a listener that is given this activity.
        mView.setOnTouchListener(new TypesDoctorTouchListener2(this));

        disconnectView.setOnRefreshListener(new TypesDoctorDisconnectListener(this));

        needToAddBook = getIntent().getBooleanExtra(TypesDoctorActivity.needToAddBookExtra, true);
    }

    /**
     * First request; it relies on initView having already run resetFilters and bound the views.
     */
    @Override
    public void initData() {
        searchDoctors();
    }


    @Override
    public void bindListeners() {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        Logger.logInfo("TypesDoctorActivity", "requestCode:" + requestCode);
        Logger.logInfo("TypesDoctorActivity", "resultCode:" + resultCode);

        // A null intent means no record was returned, so nothing changes.
        if (data == null) return;

        Logger.logInfo("TypesDoctorActivity", "onActivityResult");
        // resultCode 10 carries the chosen record; its code and diagnose are stored even when
        // empty.
        if (10 == resultCode) {
            lastCaseCode = data.getStringExtra("result_for_last_case_code");
            lastCaseDiagnose = data.getStringExtra("result_for_last_case_diagnose");


            // A search is made only when a record code came back; an empty code leaves the screen
            // and list unchanged apart from the stored fields.
            if (!TextUtils.isEmpty(lastCaseCode)) {
                mTvMatchBook.setVisibility(View.VISIBLE);

                showSelectedBook(lastCaseDiagnose);
                searchDoctors();
                mTvDonntMatchBook.setVisibility(View.VISIBLE);
            }
        }
    }


    @OnClick({2131298703, 2131298854, R.id.top_second, R.id.top_first, R.id.rl_back, R.id.top_third, R.id.et_search, R.id.delete_iv, 2131299349})
    public void onViewClicked(View view) {
        // Most filter taps also close the sort panel so it never stays open over another screen.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.top_first:
                // The current city name goes to the picker; a new city is applied by eventCity,
                // which resets paging and searches.
                SelectCityActivity.start(this, selectedCity.getName());
                hideFilterPanel();
                break;
            case R.id.top_second:
                // selectedDeptCode is still null here until a department event has set it once.
                ChooseDeptActivity.launch(this, "", 0, selectedDeptCode);
                hideFilterPanel();
                break;
            // Toggles the sort panel based on rankShown.
            case R.id.top_third:
                if (rankShown) {
                    hideFilterPanel();
                } else {
                    showFilterPanel();
                }
                break;


            /**
             *  点击跳转新增病历
             */
            case R.id.tv_match_book:
                // Opened for a result with requestCodeAddBook; the reply is handled in
                // onActivityResult.
                Intent intent = new Intent(this, NewAddPatientBookActivity.class);
                intent.putExtra("from_where", 4);

                startActivityForResult(intent, requestCodeAddBook);
                break;


            case R.id.tv_donnt_match_book:
                // Drops the record filter and searches again without it.
                clearSelectedBook();
                break;


            //跳转热门搜索activity
            case R.id.et_search:
                MobclickAgent.onEvent(this, "SearchBox_VideoConsult");
                // The search box is not typed into here; tapping it opens FadeHotSearchActivity
                // preloaded with the current text.
                Intent i = new Intent(this, FadeHotSearchActivity.class);
                i.putExtra("tofadehotcontent", "" + mEtSearch.getText());
                startActivity(i);
                overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
                break;

            case R.id.delete_iv:
                // Clearing the text puts searchDoctors back into filter mode, with paging
                // restarted from page 1.
                mDeleteIv.setVisibility(View.GONE);

                // 清空搜索框的输入值
                mEtSearch.setText("");
                pageNumber = 1;
                searchDoctors();
                break;
        }
    }


    /**
     * Private and reached only through callInitViewData. Each call builds a new adapter around
     * expertData, and it registers this activity as the load-more listener, which leads to
     * onLoadMore.
     */
    private void initViewData() {

        Logger.logInfo("TypesDoctorActivity", "initViewWithData");
        mRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        expertAdapter = new VisitingExpertListAdapter(expertData);
        mRecycle.setAdapter(expertAdapter);

        mRefreshLayout.setOnRefreshListener(new TypesDoctorRefreshListener2(this));

        mRefreshLayout.setOnLoadMoreListener(this);

        expertAdapter.setOnItemClickListener(new TypesDoctorItemClickListener3(this));
    }

    /**
     * 初始化排序条件
     */
    private void initRankOptions() {
        // Each option pairs a display label with a code string; item taps go to
        // TypesDoctorItemClickListener2.
        rankOptions.add(new NewCityBean.DistrictListBean("不限", "0"));
        rankOptions.add(new NewCityBean.DistrictListBean("专家优先", "2"));
        rankOptions.add(new NewCityBean.DistrictListBean("评分", "4"));
        rankOptions.add(new NewCityBean.DistrictListBean("价格高到低", "7"));
        rankOptions.add(new NewCityBean.DistrictListBean("价格低到高", "8"));


        mRankRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rankAdapter = new TypesCityAdapter(R.layout.item_choose_view, rankOptions);
        mRankRecycle.setAdapter(rankAdapter);

        rankAdapter.setOnItemClickListener(new TypesDoctorItemClickListener2(this));
    }


    /**
     * 重置筛选条件
     */
    private void resetFilters() {
        mTopFirst.setTitle("地区");
        selectedCity = new CityBean.City();
        selectedCity.setName("全国");
        selectedCity.setCode("");

        mTopSecond.setTitle("科室不限");
        selectedDept = new ChildDeptBean();
        selectedDept.setCode("");
        selectedDept.setName("科室不限");

        mTopThird.setTitle("条件筛选");
        sortType = 0;

    }


    /**
     * 展示筛选条件
     */
    private void showFilterPanel() {
        mView.setVisibility(View.VISIBLE);
        mTopThird.setChooseed(true);
        mTopThird.select();
        rankShown = true;
        mRankRecycle.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏筛选条件
     */
    private void hideFilterPanel() {
        mView.setVisibility(View.GONE);
        mTopThird.setChooseed(false);
        mTopThird.deselect();
        rankShown = false;
        mRankRecycle.setVisibility(View.GONE);
    }

    /**
     * 禁用选择
     */
    private void disableSelection() {
        mTopFirst.setCanChoose(false);
        mTopSecond.setCanChoose(false);
        mTopThird.setCanChoose(false);
        mTopChooseBook.setCanChoose(false);

    }

    /**
     * 启用选择
     */
    private void enableSelection() {
        mTopFirst.setCanChoose(true);
        mTopSecond.setCanChoose(true);
        mTopThird.setCanChoose(true);
        mTopChooseBook.setCanChoose(true);
    }


    /**
     * A record-cancel event drops the record filter the same way the "don't match" button does.
     */
    @Subscribe
    public void cancelSelectPaitentCode(EventCancelSelectBean eventCancelSelectBean) {
        Logger.logInfo("TypesDoctorActivity", "event --> get" + eventCancelSelectBean);
        clearSelectedBook();
    }

    /**
     * Resets paging, stores the department and its code, then searches. A NullPointerException is
     * caught and printed, so a bad event leaves the fields set only up to the failing step.
     */
    @Subscribe
    public void eventDepartment(ChildDeptBean childDeptBean) {
        try {
            pageNumber = 1;
            selectedDept = childDeptBean;
            deptLabel = childDeptBean.getName();
            selectedDeptCode = childDeptBean.getCode();
            mTopSecond.setTitle(deptLabel);
            searchDoctors();


            Logger.logInfo(this, "[eventbus] - > eventDept=   " + deptLabel);
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + selectedDeptCode);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies name and code into a new ChildDeptBean, so searchDoctors sees the same bean type
     * whichever department event arrived.
     */
    @Subscribe
    public void eventDepart(DbChildDeptBean dbChildDeptBean) {
        try {
            pageNumber = 1;
            selectedDept = new ChildDeptBean();
            selectedDept.setName(dbChildDeptBean.getName());
            selectedDept.setCode(dbChildDeptBean.getCode());

            deptLabel = dbChildDeptBean.getName();
            selectedDeptCode = dbChildDeptBean.getCode();
            mTopSecond.setTitle(deptLabel);
            searchDoctors();
            Logger.logInfo(this, "[eventbus] - > eventDept=   " + deptLabel);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The city bean is stored as sent, and its name becomes the region tab title before the
     * search.
     */
    @Subscribe
    public void eventCity(CityBean.City city) {
        try {
            pageNumber = 1;
            selectedCity = city;
            mTopFirst.setTitle(selectedCity.getName());
            searchDoctors();
            Logger.logInfo(this, "[eventbus] - > eventCitythis =   " + selectedCity.getName());
            Logger.logInfo(this, "[eventbus] - > eventCitythis =   " + selectedCity.getCode());
        } catch (NullPointerException e) {
            e.printStackTrace();

        }
    }

    /**
     * The text is set before searching so the request goes out in keyword mode; an empty result
     * returns the request to filter mode.
     */
    @Subscribe
    public void eventGetResult(SearchResultBean searchResultBean) {
        Logger.logInfo("TypesHosiptalActivity", "[eventbus]:searchResultBean=" + searchResultBean.getResult());

        pageNumber = 1;

        mEtSearch.setText(searchResultBean.getResult());
        searchDoctors();

        if (TextUtils.isEmpty(searchResultBean.getResult())) {
            mDeleteIv.setVisibility(View.GONE);
        } else {
            mDeleteIv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * @param diagnose 病历诊断,为空时显示未确诊
     */
    private void showSelectedBook(String diagnose) {
        // Diagnose is shortened with UiUtils.truncateTo to 9; an empty result falls back to "未确诊",
        // for example giving "已选病历[未确诊]".
        String diagnoses = UiUtils.truncateTo(diagnose, 9);
        if (!TextUtils.isEmpty(diagnoses)) {
            diagnose = diagnoses;
        } else {
            diagnose = "未确诊";
        }
        StringBuffer stringBuffer = new StringBuffer();
        mTopChooseBook.setTitle("已选病历");
        mChoosedBookInforTv.setText(stringBuffer.append(chosenBookText).append("[").append(diagnose).append("]"));
    }

    /**
     * Sets the code to "" rather than null; searchDoctors then sends it as the case code, and the
     * "don't match" button is hidden again.
     */
    private void clearSelectedBook() {
        mTopChooseBook.setTitle(noBookText);
        mChoosedBookInforTv.setText(getResources().getString(R.string.please_choose_a_book));
        lastCaseCode = "";
        searchDoctors();

        mTvDonntMatchBook.setVisibility(View.GONE);
    }

    /**
     * Adds diagnose and symptom extras but no add-book flag, so needToAddBook stays true.
     */
    public static void startWithDiagnoseAndSymptom(Context context, String diagnose, String symptom) {
        Intent intent = new Intent(context, TypesDoctorActivity.class);
        intent.putExtra(TypesDoctorActivity.diagnoseExtra, diagnose);
        intent.putExtra(TypesDoctorActivity.symptomExtra, symptom);
        context.startActivity(intent);
    }

    /**
     * The only launcher that sets needToAddBook explicitly.
     */
    public static void startWithAddBookFlag(Context context, String diagnose, String symptom, boolean needToAddBook) {
        Intent intent = new Intent(context, TypesDoctorActivity.class);
        intent.putExtra(TypesDoctorActivity.diagnoseExtra, diagnose);
        intent.putExtra(TypesDoctorActivity.needToAddBookExtra, needToAddBook);
        intent.putExtra(TypesDoctorActivity.symptomExtra, symptom);
        context.startActivity(intent);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        Logger.logInfo("TypesDoctorActivity", "here");
        // Incremented before loading, so the first load-more asks for page 2.
        pageNumber++;
        loadMoreDoctors();
    }

    /***
     *  按当前筛选条件或搜索关键字搜索医生
     */
    private void searchDoctors() {
        //禁用选择
        disableSelection();
        if (null != selectedCity) {
            if (selectedCity.getName().length() > 4) {
                cityLabel = selectedCity.getName().substring(0, 3) + "...";
            }
        }
        if (null != selectedDept) {
            if (selectedDept.getName().length() > 8) {
                deptLabel = selectedDept.getName().substring(0, 7) + "";
            }
        }

        RecommendDoctorWithCaseReq req = new RecommendDoctorWithCaseReq();

        /*
         * 搜索框无关键词时按筛选条件搜索,否则按关键词搜索
         */

        if (TextUtils.isEmpty(mEtSearch.getText())) {
            req.setCityCode(selectedCity.getCode());
            req.setDeptCode(selectedDept.getCode());
            req.setSort(sortType);

            req.setCaseCode(lastCaseCode);
        } else {
            req.setKeyword("" + mEtSearch.getText());
        }

        // Page is set in both modes, and callers reset it to 1 before a new search.
        req.setPage(pageNumber);

        // A trimmed length of exactly 1 is refused: " a " shows the too-short toast and ends the
        // refresh spinner with no request, while "" (filter mode) and "ab" both go through.
        if (("" + mEtSearch.getText()).trim().length() == 1) {
            UiUtils.showToast(getString(R.string.toast_to_short));
            mRefreshLayout.finishRefresh();
            return;
        }

        // Shows a blocking HUD, then posts asynchronously; TypesDoctorCallback handles the
        // first-page reply.
        LoadingUtils.showWaitingHud(this, false);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.medical.example/search/v2/recommend-doctor/list", req, new TypesDoctorCallback(this));
    }

    private void loadMoreDoctors() {
        Logger.logInfo("TypesDoctorActivity", "totalCount:" + totalCount);
        Logger.logInfo("TypesDoctorActivity", "mVisitingExpertListAdapter.getData().size():" + expertAdapter.getData().size());

        // Ends paging once all results are loaded: with totalCount 25, 20 loaded items allow a
        // request and 25 stop it and switch load-more off.
        if (expertAdapter.getData().size() >= totalCount) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setEnableLoadMore(false);
            return;
        }


        disableSelection();
        if (null != selectedCity) {
            if (selectedCity.getName().length() > 4) {
                cityLabel = selectedCity.getName().substring(0, 3) + "...";
            }
        }
        if (null != selectedDept) {
            if (selectedDept.getName().length() > 8) {
                deptLabel = selectedDept.getName().substring(0, 7) + "";
            }
        }

        // Unlike searchDoctors, this sends city, department, keyword, sort and record together on
        // every later page.
        RecommendDoctorWithCaseReq req = new RecommendDoctorWithCaseReq();
        req.setCityCode(selectedCity.getCode());
        req.setDeptCode(selectedDept.getCode());


        req.setPage(pageNumber);

        req.setKeyword("" + mEtSearch.getText());
        req.setSort(sortType);
        req.setCaseCode(lastCaseCode);

        // Same one-character rule as searchDoctors, except that it ends the load-more state
        // instead of the refresh.
        if (("" + mEtSearch.getText()).trim().length() == 1) {
            UiUtils.showToast(getString(R.string.toast_to_short));
            mRefreshLayout.finishLoadMore();
            return;
        }

        // No HUD is shown for paging; TypesDoctorCallback2 handles the reply.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.medical.example/search/v2/recommend-doctor/list", req, new TypesDoctorCallback2(this));
    }


    /**
     * 请求默认病历
     */
    private void loadDefaultCase() {
        // Posts an empty body to the default-record endpoint behind a HUD; TypesDoctorDataCallback
        // handles the reply.
        LoadingUtils.showWaitingHud(this, false);
        HttpUtil.getInstance().postJson(this, "https://api.medical.example/mem/v1/case/default", "", new TypesDoctorDataCallback(this));
    }

    private void updateMatchHint(boolean needUpdate) {
        // The record tab title depends only on whether lastCaseCode is empty.
        if (TextUtils.isEmpty(lastCaseCode)) {
            mTopChooseBook.setTitle("已选病历");
        } else {
            mTopChooseBook.setTitle("未选病历");
        }

        // Reads the match flag and count from expertList, for example a match with totalCount 12
        // gives "根据您的搜索关键字,匹配12位医生".
        if (expertList.isIsMatch()) {
            mChoosedBookInforTv.setText("根据您的搜索关键字,匹配" + expertList.getTotalCount() + "位医生");
        } else {
            mChoosedBookInforTv.setText("根据您的搜索关键字,没有匹配到医生");
        }

        // Both record-match buttons are hidden after a keyword result.
        mTvDonntMatchBook.setVisibility(View.GONE);
        mTvMatchBook.setVisibility(View.GONE);
    }

    // 供外部监听与回调类访问页面状态的方法

    public static TypesExpertListBean getExpertList(TypesDoctorActivity activity) {
        return activity.expertList;
    }

    public static void callHideFilterPanel(TypesDoctorActivity activity) {
        activity.hideFilterPanel();
    }

    public static void callDisableSelection(TypesDoctorActivity activity) {
        activity.disableSelection();
    }

    public static void callSearchDoctors(TypesDoctorActivity activity) {
        activity.searchDoctors();
    }

    public static void callInitViewData(TypesDoctorActivity activity) {
        activity.initViewData();
    }

    public static VisitingExpertListAdapter getExpertAdapter(TypesDoctorActivity activity) {
        return activity.expertAdapter;
    }

    public static boolean isNeedToAddBook(TypesDoctorActivity activity) {
        return activity.needToAddBook;
    }

    public static TypesCityAdapter getRankAdapter(TypesDoctorActivity activity) {
        return activity.rankAdapter;
    }

    public static long getLastRequestTime(TypesDoctorActivity activity) {
        return activity.lastRequestTime;
    }

    public static String getLastCaseCode(TypesDoctorActivity activity) {
        return activity.lastCaseCode;
    }

    public static String getLastCaseDiagnose(TypesDoctorActivity activity) {
        return activity.lastCaseDiagnose;
    }

    public static void callEnableSelection(TypesDoctorActivity activity) {
        activity.enableSelection();
    }

    /**
     * Used by callbacks to reset or roll back paging.
     */
    public static int setPageNumber(TypesDoctorActivity activity, int pageNumber) {
        activity.pageNumber = pageNumber;
        return pageNumber;
    }

    public static TypesExpertListBean setExpertList(TypesDoctorActivity activity, TypesExpertListBean expertList) {
        activity.expertList = expertList;
        return expertList;
    }

    public static int setSortType(TypesDoctorActivity activity, int sortType) {
        activity.sortType = sortType;
        return sortType;
    }

    public static void callShowSelectedBook(TypesDoctorActivity activity, String diagnose) {
        activity.showSelectedBook(diagnose);
    }

    /**
     * Raw List parameter, so any list can be stored in the field.
     */
    public static List setExpertData(TypesDoctorActivity activity, List expertData) {
        activity.expertData = expertData;
        return expertData;
    }

    public static String setLastCaseDiagnose(TypesDoctorActivity activity, String lastCaseDiagnose) {
        activity.lastCaseDiagnose = lastCaseDiagnose;
        return lastCaseDiagnose;
    }

    public static void callUpdateMatchHint(TypesDoctorActivity activity, boolean needUpdate) {
        activity.updateMatchHint(needUpdate);
    }

    public static int setTotalCount(TypesDoctorActivity activity, int totalCount) {
        activity.totalCount = totalCount;
        return totalCount;
    }

    public static long setLastRequestTime(TypesDoctorActivity activity, long lastRequestTime) {
        activity.lastRequestTime = lastRequestTime;
        return lastRequestTime;
    }

    public static String setLastCaseCode(TypesDoctorActivity activity, String lastCaseCode) {
        activity.lastCaseCode = lastCaseCode;
        return lastCaseCode;
    }


    /**
     * patientCode is read and written only through these two accessors.
     */
    public static long getPatientCode(TypesDoctorActivity activity) {
        return activity.patientCode;
    }

    public static long setPatientCode(TypesDoctorActivity activity, long patientCode) {
        activity.patientCode = patientCode;
        return patientCode;
    }
}
