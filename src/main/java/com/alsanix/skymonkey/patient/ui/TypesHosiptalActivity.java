/*
 * Shows a searchable list of hospitals narrowed by a city, a hospital category, an on/off top
 * toggle and a keyword. initView reads the launch extras, and initData asks for the city list and
 * page 1 of hospitals at the same time. setupCityList builds the city panel and then asks for
 * categories, so the category panel is always built after the city panel. Every list request reads
 * the same shared filter state: selectedCity, selectedCategory, isTopFirst, keyWord and page. The
 * city and category panels drop down over the list, and opening one closes the other. Static
 * accessors at the end let the listener and callback classes, which are handed the activity, read
 * and replace that state.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.TypesAdapter;
import com.alsanix.skymonkey.patient.adapter.TypesCityAdapter;
import com.alsanix.skymonkey.patient.adapter.TypesHospitalAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.NewCityBean;
import com.alsanix.skymonkey.patient.bean.NewDepartmentBean;
import com.alsanix.skymonkey.patient.bean.RequestCityBean;
import com.alsanix.skymonkey.patient.bean.RequestDepartmentBean;
import com.alsanix.skymonkey.patient.bean.RequestHosiptalBean;
import com.alsanix.skymonkey.patient.bean.SearchResultBean;
import com.alsanix.skymonkey.patient.bean.TypeHospitalBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToHot;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.CustomLoadMoreView;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.TopChooseItemView;
import com.alsanix.skymonkey.patient.ui.view.WrapContentLinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.TypesHosiptalCallback;
import app.ui.listeners.TypesHosiptalCityClickListener;
import app.ui.listeners.HospitalCategoryClickListener;
import app.ui.listeners.CityListCallback;
import app.ui.listeners.TypesHospitalItemClickListener;
import app.ui.listeners.TypesHospitalCallback;
import app.ui.listeners.TypesHospitalCallback2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements RequestLoadMoreListener so the search adapter built in setupSearchList can call
 * onLoadMoreRequested when the list nears its end.
 */
public class TypesHosiptalActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.rl_right)
    public RelativeLayout mRlRight;
    @BindView(R.id.top_first)
    public TopChooseItemView mTopFirst;
    @BindView(R.id.top_second)
    public TopChooseItemView mTopSecond;
    @BindView(R.id.recycle)
    public RecyclerView mRecycle;
    @BindView(R.id.city_recycle)
    public RecyclerView mCityRecycle;
    @BindView(R.id.top_text)
    public TextView mTopText;
    @BindView(R.id.top_text_rl)
    public RelativeLayout mTopTextRl;
    @BindView(R.id.view)
    public View mView;
    @BindView(R.id.hospital_recycle)
    public RecyclerView mHospitalRecycle;
    @BindView(R.id.delete_iv)
    public ImageView mDeleteIv;
    /**
     * Set only by the open and close methods; after either open method runs, at most one of the
     * two flags is true.
     */
    public boolean firstPanelOpen;
    public boolean secondPanelOpen;
    public TypesAdapter searchAdapter;
    public TypesCityAdapter cityAdapter;
    /**
     * Intent extra keys; EXTRA_FADE_CONTENT is also used to pass the search text to
     * FadeHotSearchActivity.
     */
    public static final String EXTRA_REQUEST_TAG = "requesthosiptaltag";
    public static final String EXTRA_HOSPITAL_STYLE = "hospitalstyle";
    public static final String EXTRA_FADE_CONTENT = "tofadehotcontent";
    public static final String EXTRA_KEYWORD = "keyWord";
    public RequestHosiptalBean requestBean;
    /**
     * The static setters below replace these lists outright; the setup methods read whichever list
     * is current when they run.
     */
    public List<NewCityBean.DistrictListBean> cityList = new ArrayList<>();
    public List<NewDepartmentBean.HospitalCategoryListBean> categoryList = new ArrayList<>();
    public TypesHospitalAdapter hospitalAdapter;
    public List<TypeHospitalBean.DataBean> typeHospitalList = new ArrayList<>();

    //搜索后列表
    public List<TypeHospitalBean.DataBean> searchResultList = new ArrayList<>();

    public List<TypeHospitalBean.DataBean> categoryHospitalList = new ArrayList<>();
    /**
     * Sent as the keyword of every list request; initView overwrites it with the launch extra.
     */
    public String keyWord = "";
    public List<String> keywordList = new ArrayList<>();
    /**
     * Sent with every request; true by default, false once a keyword is given, and flipped by the
     * top text toggle.
     */
    public boolean isTopFirst = true;
    /**
     * Null until setupCityList picks the first city; while null, requests send an empty city code.
     */
    public NewCityBean.DistrictListBean selectedCity;
    /**
     * Null until setupHospitalList runs; while null, requests send category code "0".
     */
    public NewDepartmentBean.HospitalCategoryListBean selectedCategory;
    /**
     * Category name from the launch intent, matched against category names in setupHospitalList.
     */
    public String hospitalStyle;
    public TypeHospitalBean typeHospitalData;
    public TypeHospitalBean hospitalTypeBean;
    /**
     * One-based page number: loadHospitalList resets it to 1 and loadMoreHospitals advances it.
     */
    public int page = 1;

    /**
     * Launches with a request bean and a category name but no keyword, so keyWord ends up null and
     * isTopFirst stays true.
     */
    public static void start(Context context , RequestHosiptalBean bean , String fadeStyle){
        Intent intent = new Intent(context, TypesHosiptalActivity.class);
        intent.putExtra(EXTRA_REQUEST_TAG,bean);
        intent.putExtra(EXTRA_HOSPITAL_STYLE,fadeStyle);
        context.startActivity(intent);
    }

    /**
     * Launches with only a keyword; initView then turns the top toggle off and sets isTopFirst to
     * false.
     */
    public static void startWithKeyword(Context context, String keyword) {
        Intent intent = new Intent(context, TypesHosiptalActivity.class);
        intent.putExtra(EXTRA_KEYWORD,keyword);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_type;
    }

    @Override
    public void initView() {
        // Must run first so the view fields are set before setText and setTitle use them.
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, as it is with start();
        // TextUtils.isEmpty treats null as empty below.
        keyWord = getIntent().getStringExtra(EXTRA_KEYWORD);
        hospitalStyle = getIntent().getStringExtra(EXTRA_HOSPITAL_STYLE);
        mEtSearch.setText(keyWord);
        mTopFirst.setTitle("全国");
        mTopSecond.setTitle("全部");
        Logger.logInfo("TypesHosiptalActivity",hospitalStyle);
        Logger.logInfo("TypesHosiptalActivity",keyWord);
        // A non-empty keyword starts with the toggle disabled, to match the false flag sent in the
        // first request.
        if (!TextUtils.isEmpty(keyWord)){
            mTopText.setEnabled(false);
            isTopFirst = false;
        }
        requestBean = getIntent().getParcelableExtra(EXTRA_REQUEST_TAG);
    }

    @Override
    public void initData() {
        //搜索列表（全国）
        loadCities();
        //医院列表
        loadHospitalList();
    }

    /**
     * Called only from setupCityList, once the city panel exists.
     */
    private void loadCategories() {
        RequestDepartmentBean bean = new RequestDepartmentBean(true);
        HttpUtil.getInstance().postJson(this, "https://api.clinic-app.example/bdt/v1/hospital-category/list", bean, new TypesHosiptalCallback(this));
    }

    /**
     *  加载医院列表
     */
    private void loadHospitalList() {
        page = 1;
        Map<String,Object> params = new HashMap<>();
        // A null city and a city with an empty code both send "". Likewise a missing category
        // sends "0", e.g. before setupHospitalList runs the body holds cityCode "" and
        // hospitalCategoryCode "0".
        if (selectedCity != null && !TextUtils.isEmpty(selectedCity.getCode())) {
            params.put("cityCode", selectedCity.getCode());
        } else {
            params.put("cityCode", "");
        }
        if (selectedCategory != null && !TextUtils.isEmpty(selectedCategory.getCategoryCode())) {
            params.put("hospitalCategoryCode", selectedCategory.getCategoryCode());
        }else{
            params.put("hospitalCategoryCode","0");
        }
        params.put("isTopFirst",isTopFirst);
        params.put("page",page);
        // May be null when launched through start().
        params.put("keyword",keyWord);
        LoadingUtils.showLoading(this, "加载中...");
        // The first page is handled by TypesHospitalCallback, while later pages go through
        // TypesHospitalCallback2 in loadMoreHospitals.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-app.example/search/v1/hospital/list", (Object) params, new TypesHospitalCallback(this));
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.rl_back, R.id.et_search, R.id.top_first, R.id.top_second, R.id.top_text_rl, R.id.view,R.id.delete_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                Logger.logInfo("TypesHosiptalActivity", "rl_back");
                // Posts the current field text as SendToHot before finishing; the "" +
                // concatenation turns the Editable into a String.
                EventBus.getDefault().post(new SendToHot("" + mEtSearch.getText()));
                finish();
                break;
            case R.id.et_search:
                Logger.logInfo("eventGetKeyWord", "[eventbus]" + mEtSearch.getText());
                EventBus.getDefault().post(new SendToHot("" + mEtSearch.getText()));
                // Opens FadeHotSearchActivity with the current text and search style 2, using the
                // fade-in and fade-out animations. A SearchResultBean event posted later is
                // handled by eventGetResult.
                Intent intent = new Intent(this, FadeHotSearchActivity.class);
                intent.putExtra(EXTRA_FADE_CONTENT, "" + mEtSearch.getText());
                intent.putExtra("searchstyle", 2);
                startActivity(intent);
                overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
                break;
            case R.id.top_first:
                // The same header item toggles its panel: it closes when open and opens when
                // closed.
                if (firstPanelOpen) {
                    closeFirstPanel();
                } else {
                    openFirstPanel();
                }
                break;

            case R.id.top_second:
                if (secondPanelOpen) {
                    closeSecondPanel();
                } else {
                    openSecondPanel();
                }
                break;

            case R.id.top_text_rl:
                // Flips the toggle, and the flag copies the new state; e.g. enabled true becomes
                // false, so isTopFirst becomes false. Both panels are then closed and page 1 is
                // reloaded with the new flag.
                mTopText.setEnabled(!mTopText.isEnabled());
                isTopFirst = mTopText.isEnabled();
                closeFirstPanel();
                closeSecondPanel();
                page = 1;
                loadHospitalList();
                break;
            case R.id.view:
                // Tapping the dim overlay closes whichever panel is open.
                Logger.logInfo("TypesHosiptalActivity", "viewClick");
                closeFirstPanel();
                closeSecondPanel();
                break;
            case R.id.delete_iv:
                // Clears the search text and keyword, hides the clear icon and reloads page 1 with
                // an empty keyword.
                mTopSecond.setTitle("全部");
                mTopText.setEnabled(false);
                keyWord = "";
                mEtSearch.setText("");
                mDeleteIv.setVisibility(View.GONE);
                page = 1;
                loadHospitalList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clear icon is shown only while the search field has text, and is rechecked each time
        // the screen resumes.
        if (TextUtils.isEmpty(mEtSearch.getText())) {
            mDeleteIv.setVisibility(View.GONE);
        } else {
            mDeleteIv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Both panels are closed, so the screen never resumes with a dropdown open.
        closeFirstPanel();
        closeSecondPanel();
    }
    /**
     *  加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        Logger.logInfo("TypesHosiptalActivity","onLoadMoreRequested");
        // Triggered by the search adapter once it has registered this activity in setupSearchList.
        loadMoreHospitals();
    }

    /**
     *  加载更多2
     */
    public void loadMoreHospitals() {
        // Increments first, so the request asks for the page after the last one loaded.
        // A missing city or category is sent with the same defaults as loadHospitalList.
        page++;
        // Unlike the first-page load, this indicator is shown as non-cancelable.
        LoadingUtils.showNonCancelableLoading(this, "加载中...", true);
        // For example, with no city or category chosen, isTopFirst true, page now 2 and keyword
        // "x", the bean holds ("", "0", true, 2, "x").
        RequestHosiptalBean bean = new RequestHosiptalBean(selectedCity != null ? selectedCity.getCode() : "", selectedCategory != null ? selectedCategory.getCategoryCode() : "0", isTopFirst, page, keyWord);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-app.example/search/v1/hospital/list", bean, new TypesHospitalCallback2(this));
    }

    /**
     * Hides the city list, the category list and the overlay. Either close method therefore leaves
     * no panel visible; they differ only in the flag and the header item they reset.
     */
    private void closeFirstPanel() {
        Logger.logInfo("TypesHosiptalActivity", "closeFirst");
        mTopFirst.deselect();
        firstPanelOpen = false;
        mCityRecycle.setVisibility(View.GONE);
        mView.setVisibility(View.GONE);
        mHospitalRecycle.setVisibility(View.GONE);
    }

    private void closeSecondPanel() {
        Logger.logInfo("TypesHosiptalActivity", "closeSecond");
        mTopSecond.deselect();
        secondPanelOpen = false;
        mView.setVisibility(View.GONE);
        mCityRecycle.setVisibility(View.GONE);
        mHospitalRecycle.setVisibility(View.GONE);
    }

    /**
     *  加载城市列表
     */
    private void loadCities() {
        RequestCityBean bean = new RequestCityBean("", "", true, true);
        HttpUtil.getInstance().postJson(this, "https://api.clinic-app.example/bdt/v1/district/list", bean, new CityListCallback(this));
    }

    /**
     * Shows the city list and overlay and hides the category list; clearing secondPanelOpen makes
     * the next tap on the second header open its panel.
     */
    private void openFirstPanel() {
        Logger.logInfo("TypesHosiptalActivity", "openFirst");
        mTopFirst.select();
        mTopSecond.deselect();
        // Shows the chosen city's name on the header, or keeps the current title if none is chosen
        // yet.
        if(selectedCity != null) {
            mTopFirst.setTitle(selectedCity.getName());
        }
        mView.setVisibility(View.VISIBLE);
        mHospitalRecycle.setVisibility(View.GONE);
        mCityRecycle.setVisibility(View.VISIBLE);
        firstPanelOpen = true;
        secondPanelOpen = false;
    }

    private void openSecondPanel() {
        Logger.logInfo("TypesHosiptalActivity", "openSecond");
        mTopSecond.select();
        mTopFirst.deselect();
        // selectedCategory is first set in setupHospitalList; until then the title is kept.
        if (selectedCategory != null) {
            Log.d("TypesHosiptalActivity11","3"+selectedCategory.getCategoryName());
            mTopSecond.setTitle(selectedCategory.getCategoryName());
        }
        firstPanelOpen = false;
        secondPanelOpen = true;
        // Shows the category list and overlay and hides the city list, the mirror of
        // openFirstPanel.
        mCityRecycle.setVisibility(View.GONE);
        mHospitalRecycle.setVisibility(View.VISIBLE);
        mView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the city panel from cityList and selects position 0. selectedCity is made from that
     * same first entry so the adapter highlight and the request filter agree.
     */
    private void setupCityList() {
        mCityRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));

        cityAdapter = new TypesCityAdapter(R.layout.item_choose_view, cityList);
        mCityRecycle.setAdapter(cityAdapter);
        cityAdapter.setSelectedPosition(0);
        cityAdapter.setOnItemClickListener(new TypesHosiptalCityClickListener(this));
        if (cityList != null && cityList.get(0) != null) {
            selectedCity = new NewCityBean.DistrictListBean(cityList.get(0).getName(), cityList.get(0).getCode());
            if (selectedCity != null) {
                mTopFirst.setTitle(selectedCity.getName());
            }

        }
        // Categories are requested only now, so setupHospitalList's panel is built after the city
        // panel.
        loadCategories();
    }

    /**
     * Builds the category panel and defaults selectedCategory to the first entry. It then
     * overrides that with any category whose name equals hospitalStyle and reloads page 1 for each
     * match. E.g. categories [A, B] with hospitalStyle "B" select position 1, title B and reload
     * with B's code; with no match, no reload happens here.
     */
    private void setupHospitalList() {
        mHospitalRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        hospitalAdapter = new TypesHospitalAdapter(R.layout.item_choose_view, categoryList);
        mHospitalRecycle.setAdapter(hospitalAdapter);

        selectedCategory = new NewDepartmentBean.HospitalCategoryListBean(categoryList.get(0).getCategoryCode(),categoryList.get(0).getCategoryName());
        // 选中与传入的医院类型同名的分类
        for (int i = 0; i < categoryList.size(); i++) {
            // equals is called on the category name, so a null hospitalStyle simply matches
            // nothing.
            if(categoryList.get(i).getCategoryName().equals(hospitalStyle)){
                hospitalAdapter.setSelectedPosition(i);
                mTopSecond.setTitle(categoryList.get(i).getCategoryName());
                Log.d("TypesHosiptalActivity11","1"+selectedCategory.getCategoryName());
                selectedCategory = new NewDepartmentBean.HospitalCategoryListBean(categoryList.get(i).getCategoryCode(),categoryList.get(i).getCategoryName());

                mTopSecond.setTitle(selectedCategory.getCategoryName());
                loadHospitalList();
            }
        }

        hospitalAdapter.setOnItemClickListener(new HospitalCategoryClickListener(this));
    }

    /**
     * Rebuilds the search adapter from searchResultList on each call; the previous adapter, if
     * any, gets loadMoreFail first.
     */
    private void setupSearchList() {
        if(searchAdapter != null)
        searchAdapter.loadMoreFail();
        if(selectedCity != null) {
            mTopFirst.setTitle(selectedCity.getName());
        }else{
            mTopFirst.setTitle("全国");
        }
        mRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        searchAdapter = new TypesAdapter(R.layout.item_hospital_list_layout, searchResultList);
        // The empty view is attached only when the list is empty at build time.
        if (searchResultList.isEmpty()) {
            EmptyView emptyView = new EmptyView(this);
            emptyView.setImageView(R.drawable.empty_search);
            emptyView.setInforText("暂无搜索结果");
            searchAdapter.setEmptyView(emptyView);
        }
        searchAdapter.setLoadMoreView(new CustomLoadMoreView());
        searchAdapter.setOnLoadMoreListener(TypesHosiptalActivity.this, mRecycle);
        // Recycled views from the old adapter are cleared before the new adapter is set, so they
        // are not reused with it.
        mRecycle.getRecycledViewPool().clear();
        searchAdapter.notifyDataSetChanged();
        mRecycle.setAdapter(searchAdapter);
        // Sets the load-more trigger to 10 items from the list's end.
        searchAdapter.setAutoLoadMoreSize(10);
        searchAdapter.setOnItemClickListener(new TypesHospitalItemClickListener(this));
    }

    /**
     * Applies a search result: puts the text in the field, turns the top toggle off, resets city
     * and category to the first entries (both adapters to position 0) and reloads from page 1.
     * A list that has not loaded yet keeps its selection, and the request sends the defaults.
     */
    @Subscribe
    public void eventGetResult(SearchResultBean bean){
        Logger.logInfo("TypesHosiptalActivity","[eventbus=]"+bean.getResult());
        mEtSearch.setText(bean.getResult());
        mTopText.setEnabled(false);
        keyWord = "" + mEtSearch.getText();
        isTopFirst = false;
        if (cityList != null && !cityList.isEmpty() && cityList.get(0) != null) {
            selectedCity = new NewCityBean.DistrictListBean(cityList.get(0).getName(), cityList.get(0).getCode());
            cityAdapter.setSelectedPosition(0);
        }
        if (categoryList != null && !categoryList.isEmpty()) {
            Log.d("TypesHosiptalActivity11","4"+selectedCategory.getCategoryName());
            selectedCategory = new NewDepartmentBean.HospitalCategoryListBean(categoryList.get(0).getCategoryCode(),categoryList.get(0).getCategoryName());
            hospitalAdapter.setSelectedPosition(0);
        }
        loadHospitalList();
    }

    // Accessors used by the listener and callback classes.
    public static void callCloseSecondPanel(TypesHosiptalActivity activity) {
        activity.closeSecondPanel();
    }

    public static List getCategoryList(TypesHosiptalActivity activity) {
        return activity.categoryList;
    }

    public static void callSetupCityList(TypesHosiptalActivity activity) {
        activity.setupCityList();
    }

    public static void callSetupHospitalList(TypesHosiptalActivity activity) {
        activity.setupHospitalList();
    }

    public static List getSearchResultList(TypesHosiptalActivity activity) {
        return activity.searchResultList;
    }

    public static List getTypeHospitalList(TypesHosiptalActivity activity) {
        return activity.typeHospitalList;
    }

    public static void callSetupSearchList(TypesHosiptalActivity activity) {
        activity.setupSearchList();
    }

    public static TypesAdapter getSearchAdapter(TypesHosiptalActivity activity) {
        return activity.searchAdapter;
    }

    public static TypeHospitalBean getHospitalTypeBean(TypesHosiptalActivity activity) {
        return activity.hospitalTypeBean;
    }

    public static List getCategoryHospitalList(TypesHosiptalActivity activity) {
        return activity.categoryHospitalList;
    }

    public static NewCityBean.DistrictListBean getSelectedCity(TypesHosiptalActivity activity) {
        return activity.selectedCity;
    }

    public static List getCityList(TypesHosiptalActivity activity) {
        return activity.cityList;
    }

    public static TypesCityAdapter getCityAdapter(TypesHosiptalActivity activity) {
        return activity.cityAdapter;
    }

    public static void callCloseFirstPanel(TypesHosiptalActivity activity) {
        activity.closeFirstPanel();
    }

    public static int getPage(TypesHosiptalActivity activity) {
        return activity.page;
    }

    public static void callLoadHospitalList(TypesHosiptalActivity activity) {
        activity.loadHospitalList();
    }

    public static NewDepartmentBean.HospitalCategoryListBean getSelectedCategory(TypesHosiptalActivity activity) {
        return activity.selectedCategory;
    }

    public static TypesHospitalAdapter getHospitalAdapter(TypesHosiptalActivity activity) {
        return activity.hospitalAdapter;
    }

    /**
     * Each setter returns the value it stored, the way an assignment expression does, so a caller
     * can use the result in place.
     */
    public static List setTypeHospitalList(TypesHosiptalActivity activity, List list) {
        activity.typeHospitalList = list;
        return list;
    }

    public static List setCategoryList(TypesHosiptalActivity activity, List list) {
        activity.categoryList = list;
        return list;
    }

    public static List setCategoryHospitalList(TypesHosiptalActivity activity, List list) {
        activity.categoryHospitalList = list;
        return list;
    }

    public static List setSearchResultList(TypesHosiptalActivity activity, List list) {
        activity.searchResultList = list;
        return list;
    }

    public static List setCityList(TypesHosiptalActivity activity, List list) {
        activity.cityList = list;
        return list;
    }

    public static TypeHospitalBean setHospitalTypeBean(TypesHosiptalActivity activity, TypeHospitalBean bean) {
        activity.hospitalTypeBean = bean;
        return bean;
    }

    public static NewCityBean.DistrictListBean setSelectedCity(TypesHosiptalActivity activity, NewCityBean.DistrictListBean bean) {
        activity.selectedCity = bean;
        return bean;
    }

    public static int setPage(TypesHosiptalActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static NewDepartmentBean.HospitalCategoryListBean setSelectedCategory(TypesHosiptalActivity activity,
            NewDepartmentBean.HospitalCategoryListBean bean) {
        activity.selectedCategory = bean;
        return bean;
    }
}
