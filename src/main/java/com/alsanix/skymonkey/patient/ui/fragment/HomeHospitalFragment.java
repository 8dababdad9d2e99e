/*
 * Shows one home-page tab that lists hospitals grouped by category, with a top alert bar,
 * pull-to-refresh, a retry view and a popup for each category. When the tab becomes visible with a
 * bound view and no items, it posts a category recommendation request. The request carries two
 * timestamps read from Realm, and the response goes to HomeHospitalRequestCallback. Listener
 * classes read and change its fields through the static accessors at the bottom, and run its
 * private steps through static wrappers. initViews must run before initRecyclerView, and
 * hospitalBean must be set before the list is built.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.SectionHospitalListAdapter;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.bean.HomeHospitalBean;
import com.alsanix.skymonkey.patient.bean.HospitalCategoryListBean;
import com.alsanix.skymonkey.patient.bean.RequestHosiptalBean;
import com.alsanix.skymonkey.patient.bean.SectionHospitalBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.MainCallFragmentRefresh;
import com.alsanix.skymonkey.patient.bean.realm.ModifyRecommend;
import com.alsanix.skymonkey.patient.bean.reqbean.CategoryHospitalReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.RealmHelper;
import app.listeners.HomeHospitalDismissListener;
import app.listeners.HomeHospitalHideLoadingTask;
import app.listeners.HomeHospitalItemClickListener;
import app.listeners.HomeHospitalRefreshListener;
import app.listeners.HomeHospitalReloadClickListener;
import app.listeners.HomeHospitalRequestCallback;
import app.listeners.HomeHospitalRetryListener;
import app.listeners.HomeHospitalTipClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HomeHospitalFragment extends BaseFragment {

    /**
     * Bound by ButterKnife in createView and nulled again on unbind; setUserVisibleHint treats
     * null as no view yet and skips loading.
     */
    @BindView(R.id.recycle)
    public RecyclerView mRecyclerView;

    public Unbinder unbinder;
    public String categoryCode;
    public boolean loaded = false;//   是否加载过 false:没加载过 true:加载过
    /**
     * This is the list handed to the adapter when initRecyclerView builds it; replacing the field
     * through setSectionList afterwards does not change the reference that adapter already holds.
     */
    public List<SectionHospitalBean> sectionList = new ArrayList<>();
    public SectionHospitalListAdapter adapter;
    /**
     * Sent as the up-category code in every request; it starts empty and changes only through
     * setUpHospitalCategoryCode.
     */
    public String upHospitalCategoryCode = "";
    public List<HospitalCategoryListBean> categoryList = new ArrayList<>();
    /**
     * Holds the latest response data; updateAlertBar and initFragmentData dereference it, so it
     * must be set before either runs.
     */
    public HomeHospitalBean hospitalBean;

    public RelativeLayout headerLayout;
    public TextView headerTitle;
    public RequestHosiptalBean requestBean;
    public LinearLayout rootView2;
    public DisConnectLargeView disconnectView;
    public RelativeLayout alertLayout;
    public TextView alertTitle;
    public SmartRefreshLayout refreshLayout;
    public HospitalCategoryListBean categoryListBean;
    public SectionHospitalBean sectionBean;

    public String categoryName;
    /**
     * Holds the latest popup so listener classes can reach it through getDialog; each
     * showHospitalDialog call replaces it.
     */
    public Dialog dialog;
    public RealmHelper realmHelper;

    public HomeHospitalFragment() {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View contentView = View.inflate(getActivity(), R.layout.fragment_home_hospital, null);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * 获取指定的数据
     */
    private void requestHospitalData() {

        // The waiting HUD is shown as non-cancelable before the POST, and this method never hides
        // it itself.
        CategoryHospitalReq categoryHospitalReq = this.buildCategoryRequest();
        LoadingUtils.showNonCancelableWaitingHud(getActivity(), true);
        HttpUtil.getInstance().postJson(this, "https://api.hospital-search.example/search/v1/hospital/category-recommend-list", categoryHospitalReq, new HomeHospitalRequestCallback(this));
    }

    /**
     * Builds the request body from the up-category code and two since entries: the first stored
     * ModifyRecommend of type 6, then the first of type 7. A type with no usable record (null or
     * empty result, or a null first element) is sent as type 0 with timestamp 0, so the list
     * always holds exactly two entries in that order. Example: a type-6 record with timestamp 1500
     * and no type-7 record gives [(6, 1500), (0, 0)].
     */
    private CategoryHospitalReq buildCategoryRequest() {
        realmHelper = new RealmHelper(getActivity());
        List<ModifyRecommend> sameList = realmHelper.findEqualsIntDefault(ModifyRecommend.class, "type", 6);
        List<ModifyRecommend> ignoreList = realmHelper.findEqualsIntDefault(ModifyRecommend.class, "type", 7);
        CategoryHospitalReq categoryHospitalReq = new CategoryHospitalReq();
        List<CategoryHospitalReq.SinceBean> recordTimeLists = new ArrayList<>();
        CategoryHospitalReq.SinceBean sinceBean1 = new CategoryHospitalReq.SinceBean();
        CategoryHospitalReq.SinceBean sinceBean2 = new CategoryHospitalReq.SinceBean();
        if (sameList != null && sameList.size() != 0 && sameList.get(0) != null) {
            sinceBean1.setType(sameList.get(0).getType());
            sinceBean1.setTimestamp(sameList.get(0).getTimestamp());
        } else {
            sinceBean1.setType(0);
            sinceBean1.setTimestamp(0);
        }
        if (ignoreList != null && ignoreList.size() != 0 && ignoreList.get(0) != null) {
            sinceBean2.setType(ignoreList.get(0).getType());
            sinceBean2.setTimestamp(ignoreList.get(0).getTimestamp());
        } else {
            sinceBean2.setType(0);
            sinceBean2.setTimestamp(0);
        }
        recordTimeLists.add(sinceBean1);
        recordTimeLists.add(sinceBean2);
        categoryHospitalReq.setUpHospitalCategoryCode(upHospitalCategoryCode);
        categoryHospitalReq.setSince(recordTimeLists);
        Logger.logInfo("HomeHospitalFragment", "categoryHospitalReq:" + categoryHospitalReq);
        return categoryHospitalReq;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Releasing the ButterKnife binding nulls mRecyclerView, so setUserVisibleHint will not
     * request data again until createView binds a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs on every visibility change, but loads only when the tab becomes visible, the view is
     * bound, and there is no adapter yet or it is empty; a tab that already shows items is not
     * fetched again when the user returns to it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mRecyclerView != null) {
            //加载数据
            if (adapter == null || adapter.getItemCount() == 0) {
                requestHospitalData();
            }
        }
    }

    /**
     * Switches from the error view to the list, then builds a new adapter over the current
     * sectionList each time it runs, with item clicks and pull-to-refresh going to listener
     * classes. Requires the views found in initViews and a non-null hospitalBean, which
     * updateAlertBar reads.
     */
    private void initRecyclerView() {
        //显示Recyclerview,隐藏error
        disconnectView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        updateAlertBar();

        adapter = new SectionHospitalListAdapter(R.layout.item_hospital_list_layout, R.layout.section_hospital_head, sectionList);
        adapter.setOnItemClickListener(new HomeHospitalItemClickListener(this));
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new HomeHospitalRefreshListener(this));
    }

    /**
     * Shows the alert bar only when the response reports new hospitals, with text built from the
     * count and the new category names. With count 3 and one new category X the text is
     * 新增3家医院，新增分类[X]; with categories A and B each name gets its own ， separator, giving
     * 新增3家医院，新增分类，[A]，[B]; with none it is 新增3家医院. Otherwise the bar is left as is, and
     * HomeHospitalHideLoadingTask is posted to run after 3000 ms on a Handler bound to the calling
     * thread.
     */
    private void updateAlertBar() {
        if (hospitalBean.getNewHospitalCount() > 0) {
            alertLayout.setVisibility(View.VISIBLE);
            StringBuffer text = new StringBuffer();
            StringBuffer text1 = new StringBuffer();
            if (hospitalBean.getNewHospitalCount() > 0)
                text1.append("家医院");
            if (hospitalBean.getNewCategoryList().size() > 0)
                text1.append("，新增分类");
            text.append("新增");
            text.append(hospitalBean.getNewHospitalCount());
            text.append(text1);
            for (int i = 0; i < hospitalBean.getNewCategoryList().size(); i++) {
                if (hospitalBean.getNewCategoryList().size() == 1) {
                    text.append("[");
                    text.append(hospitalBean.getNewCategoryList().get(i));
                    text.append("]");
                } else if (hospitalBean.getNewCategoryList().size() > 1) {
                    text.append("，[");
                    text.append(hospitalBean.getNewCategoryList().get(i));
                    text.append("]");
                }
            }
            alertTitle.setText(text.toString());
        } else {
            //新增医院数为0
            new Handler().postDelayed(new HomeHospitalHideLoadingTask(this), 3000);
        }
    }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    public void initViews() {
        // All of these come from the base class rootView rather than ButterKnife; initRecyclerView
        // and showHospitalDialog depend on them being found here first.
        refreshLayout = (SmartRefreshLayout) super.rootView.findViewById(R.id.refreshLayout);
        alertLayout = (RelativeLayout) super.rootView.findViewById(R.id.alert_rl);
        alertTitle = (TextView) super.rootView.findViewById(R.id.alert_title);
        rootView2 = (LinearLayout) super.rootView.findViewById(R.id.root_view);
        disconnectView = (DisConnectLargeView) super.rootView.findViewById(R.id.disconnect_view);
        disconnectView.setOnRefreshListener(new HomeHospitalRetryListener(this));
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Flattens hospitalBean's categories into adapter rows. Each category with at least one
     * hospital adds a header row (name and code) and then one row per hospital; a category whose
     * list is null or empty adds nothing. Example: A with two hospitals, B empty and C with one
     * give [A header, A1, A2, C header, C1]. The result is a new list, and the sectionList field
     * is left unchanged.
     */
    public List<SectionHospitalBean> initFragmentData() {
        List<SectionHospitalBean> sectionList = new ArrayList<>();
        for (int i = 0; i < hospitalBean.getHospitalCategoryList().size(); i++) {
            for (int j = 0; hospitalBean.getHospitalCategoryList().get(i).getHospitalList() != null && j < hospitalBean.getHospitalCategoryList().get(i).getHospitalList().size(); j++) {
                if (j == 0) {
                    sectionList.add(new SectionHospitalBean(true, hospitalBean.getHospitalCategoryList().get(i).getHospitalCategoryName(), hospitalBean.getHospitalCategoryList().get(i).getHospitalCategoryCode()));
                }
                sectionList.add(new SectionHospitalBean(hospitalBean.getHospitalCategoryList().get(i).getHospitalList().get(j)));
            }
        }
        return sectionList;
    }

    /*************************************
     * 显示热门医院弹框
     *****************************************/
    public void showHospitalDialog(final String categoryName, final View anchor, boolean isMore) {

        // Builds a new dialog on each call and stores it in dialog. The more and pin texts use the
        // categoryName parameter, which shadows the field of the same name that openHospitalTypes
        // reads.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_hospital_bottom, null);
        dialog = new Dialog(getActivity(), R.style.BottomDialog);

        contentView.findViewById(R.id.search_ll).setOnClickListener(new HomeHospitalDismissListener(this));
        LinearLayout moreLayout = contentView.findViewById(R.id.search_ll);
        LinearLayout upLayout = contentView.findViewById(R.id.up_ll);
        moreLayout.setOnClickListener(new HomeHospitalReloadClickListener(this));
        upLayout.setOnClickListener(new HomeHospitalTipClickListener(this));
        ((TextView) contentView.findViewById(R.id.more_tv)).setText("查看更多" + categoryName + "医院");
        ((TextView) contentView.findViewById(R.id.up_tv)).setText("感兴趣，置顶" + categoryName);

        if (isMore) {
            contentView.setBackgroundResource(R.drawable.bg_dialog_up);
        }

        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(anchor);  //移除已有弹出菜单
        }
        dialog.setContentView(contentView);

        //获取对话框当前的参数值
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置对话框宽度
        params.width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.98);
        params.height = SizeUtils.dp2px(101.0F);
        params.gravity = Gravity.TOP;
        //设置对话框左边属性
        params.x = 0;
        int top = 0;
        if (alertLayout.getVisibility() == View.VISIBLE) {
            //如果顶部提示有这个布局则对弹窗的坐标修改
            top = 100;
        }
        // y places the popup relative to the anchor's top. With isMore it sits below by half the
        // dialog height plus 130 px; otherwise it sits above by half the height less 30 px. Both
        // shift down 100 px while the alert bar is visible. Example with 101 dp = 202 px, anchor
        // top 400 and the bar visible: isMore gives 400 + 101 + 130 + 100 = 731, otherwise 400 -
        // 101 + 30 + 100 = 429.
        if (isMore) {
            params.y = anchor.getTop() + SizeUtils.dp2px(101.0F) / 2 + 130 + top;
        } else {
            params.y = anchor.getTop() - SizeUtils.dp2px(101.0F) / 2 + 30 + top;
        }
        params.alpha = 1.0f;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);// 设置除了dialog以外其他地方是否可以dismiss
        dialog.show();
    }

    /**
     * Opens the category activity with the given request and the categoryName field, which has to
     * be set through setCategoryName beforehand; the tag is only logged.
     */
    private void openHospitalTypes(RequestHosiptalBean requestBean, String tag) {
        TypesHosiptalActivity.start(getActivity(), requestBean, this.categoryName);
        Logger.logInfo("HomeHospitalFragment", tag);
        Logger.logInfo("HomeHospitalFragment", categoryName);
    }

    /**
     * Starts an asynchronous Realm insert of the records, then reads back all ModifyRecommend rows
     * and logs at most the first two; buildCategoryRequest reads its type 6 and 7 rows from this
     * same store.
     */
    private void saveRecommendations(List<ModifyRecommend> lists) {
        realmHelper = new RealmHelper(getActivity());
        realmHelper.insertListAsync(lists);
        List<ModifyRecommend> lists2 = realmHelper.findAll(ModifyRecommend.class);
        for (int i = 0; i < lists2.size() && i < 2; i++) {
            Logger.logInfo("HomeHospitalFragment", lists2.get(i).toString());
        }
    }

    /**
     * Receives the refresh event but only logs it.
     */
    @Subscribe
    public void eventMainCallRefresh(MainCallFragmentRefresh mainCallFragmentRefresh) {
        Logger.logInfo("HomeHospitalFragment", "eventbus-MainCallFragmentRefresh");
    }


    // Accessors used by the listener classes.
    public static SmartRefreshLayout getRefreshLayout(HomeHospitalFragment fragment) {
        return fragment.refreshLayout;
    }

    public static DisConnectLargeView getDisconnectView(HomeHospitalFragment fragment) {
        return fragment.disconnectView;
    }

    public static RelativeLayout getAlertLayout(HomeHospitalFragment fragment) {
        return fragment.alertLayout;
    }

    public static HomeHospitalBean getHospitalBean(HomeHospitalFragment fragment) {
        return fragment.hospitalBean;
    }

    /**
     * Each setter returns the value it stores, so a caller can assign and use it in one
     * expression.
     */
    public static HomeHospitalBean setHospitalBean(HomeHospitalFragment fragment, HomeHospitalBean bean) {
        fragment.hospitalBean = bean;
        return bean;
    }

    public static List<SectionHospitalBean> getSectionList(HomeHospitalFragment fragment) {
        return fragment.sectionList;
    }

    public static List<SectionHospitalBean> setSectionList(HomeHospitalFragment fragment, List<SectionHospitalBean> list) {
        fragment.sectionList = list;
        return list;
    }

    public static String getCategoryCode(HomeHospitalFragment fragment) {
        return fragment.categoryCode;
    }

    public static String setCategoryCode(HomeHospitalFragment fragment, String code) {
        fragment.categoryCode = code;
        return code;
    }

    public static String setCategoryName(HomeHospitalFragment fragment, String name) {
        fragment.categoryName = name;
        return name;
    }

    public static String setUpHospitalCategoryCode(HomeHospitalFragment fragment, String code) {
        fragment.upHospitalCategoryCode = code;
        return code;
    }

    public static RequestHosiptalBean getRequestBean(HomeHospitalFragment fragment) {
        return fragment.requestBean;
    }

    public static RequestHosiptalBean setRequestBean(HomeHospitalFragment fragment, RequestHosiptalBean bean) {
        fragment.requestBean = bean;
        return bean;
    }

    public static Dialog getDialog(HomeHospitalFragment fragment) {
        return fragment.dialog;
    }

    /**
     * These wrappers let listener classes run the private steps; refreshHospitalData shows the HUD
     * and posts a new request whatever the list holds, unlike setUserVisibleHint.
     */
    public static void refreshHospitalData(HomeHospitalFragment fragment) {
        fragment.requestHospitalData();
    }

    public static void setupRecyclerView(HomeHospitalFragment fragment) {
        fragment.initRecyclerView();
    }

    public static void openHospitalTypes(HomeHospitalFragment fragment, RequestHosiptalBean requestBean, String tag) {
        fragment.openHospitalTypes(requestBean, tag);
    }

    public static void saveRecommendations(HomeHospitalFragment fragment, List<ModifyRecommend> lists) {
        fragment.saveRecommendations(lists);
    }
}
