/*
 * Shows a sectioned list of hospitals grouped by category, loaded from a category recommendation
 * endpoint. initData looks up the views and starts requestCategoryHospitals, which builds a
 * CategoryHospitalReq from locally stored ModifyRecommend records and posts it with a
 * ContractHospitalCallback bound to this activity. setupRecyclerView shows the list built from
 * sectionList and updates the new-hospital banner from homeBean, so homeBean must be set before it
 * runs. The listener classes are given the activity itself. The static accessors near the end
 * expose its fields and private steps (request, list setup, saving records, opening a category
 * page) to any code holding an activity reference.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.SectionHospitalListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.bean.HomeHospitalBean;
import com.alsanix.skymonkey.patient.bean.HospitalCategoryListBean;
import com.alsanix.skymonkey.patient.bean.RequestHosiptalBean;
import com.alsanix.skymonkey.patient.bean.SectionHospitalBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.MainCallFragmentRefresh;
import com.alsanix.skymonkey.patient.bean.realm.ModifyRecommend;
import com.alsanix.skymonkey.patient.bean.reqbean.CategoryHospitalReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.ContractHospitalCallback;
import app.ui.listeners.ContractHospitalClickListener;
import app.ui.listeners.ContractHospitalClickListener2;
import app.ui.listeners.ContractHospitalDisconnectListener;
import app.ui.listeners.ContractHospitalDismissListener;
import app.ui.listeners.ContractHospitalItemClickListener;
import app.ui.listeners.ContractHospitalRefreshListener;
import app.ui.listeners.HideViewRunnable;
import app.http.RealmHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ContractHospitalListActivity extends BasePubBarActivity {

    public RelativeLayout alertLayout;
    public TextView alertTitle;
    public LinearLayout rootView;
    public RecyclerView recyclerView;

    public RelativeLayout placeholderLayout;

    public TextView placeholderText;

    /**
     * Response data for the screen, read without a null check by updateNewHospitalAlert and
     * buildSectionList; within this class it is written only by setHomeBean.
     */
    public HomeHospitalBean homeBean;
    public RealmHelper realmHelper;

    public String selectedCode;
    public SectionHospitalBean sectionBean;
    public HospitalCategoryListBean categoryListBean;
    public SmartRefreshLayout refreshLayout;

    public RequestHosiptalBean requestBean;
    public Dialog bottomDialog;

    public SectionHospitalListAdapter adapter;
    public DisConnectLargeView disconnectView;
    public boolean isLoading = false;
    public List<SectionHospitalBean> sectionList = new ArrayList<>();
    /**
     * Sent as upHospitalCategoryCode in every category request. It stays empty until
     * setUpHospitalCategoryCode changes it, and the new value is kept for all later requests.
     */
    public String upHospitalCategoryCode = "";
    public List<HospitalCategoryListBean> categoryList = new ArrayList<>();
    /**
     * Name handed to TypesHosiptalActivity by openTypesPage; set through setTypeName.
     */
    public String typeName;

    public Unbinder unbinder;

    /**
     * Starts this screen with no extras, because all of its data comes from the request made in
     * initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ContractHospitalListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 接收事件订阅并处理
     */
    @Subscribe
    public void eventMainCallRefresh(MainCallFragmentRefresh commonBus) {
        // The handler only logs the event; it does not reload or redraw the list.
        Logger.logInfo("HomeHospitalFragment", "eventbus-MainCallFragmentRefresh");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 更新新增医院的顶部提示框
     */
    private void updateNewHospitalAlert() {
        // The banner shows only when at least one new hospital is reported; otherwise a
        // HideViewRunnable is posted on a new Handler to run after 3000 ms. Inside the visible
        // branch the type text always starts with 家医院, and 新增分类 is added only when the
        // new-category list is non-empty.
        if(homeBean.getNewHospitalCount()>0){
            alertLayout.setVisibility(View.VISIBLE);
            StringBuffer content = new StringBuffer();
            StringBuffer type = new StringBuffer();
            if (homeBean.getNewHospitalCount() > 0) {
                type.append("家医院");
            }
            if (homeBean.getNewCategoryList().size() > 0) {
                type.append("，新增分类");
            }
            content.append("新增");
            content.append(homeBean.getNewHospitalCount());
            content.append(type);

            // A single category is appended as [A] with no separator, while two or more each get a
            // leading comma. Count 3 with [A] gives 新增3家医院，新增分类[A]; count 3 with [A, B] gives
            // 新增3家医院，新增分类，[A]，[B].
            for (int  i = 0;i<homeBean.getNewCategoryList().size();i++){
                if (homeBean.getNewCategoryList().size() ==1){
                    content.append("[");
                    content.append(homeBean.getNewCategoryList().get(i));
                    content.append("]");
                }else if (homeBean.getNewCategoryList().size() > 1){
                    content.append("，[");
                    content.append(homeBean.getNewCategoryList().get(i));
                    content.append("]");
                }
            }

            alertTitle.setText(content.toString());
        }else {
            new android.os.Handler().postDelayed(new HideViewRunnable(this), 3000);
        }
    }

    /**
     * Reads the stored ModifyRecommend records whose type is 6 (listNew) and 7 (listHot) and turns
     * the first record of each into a since entry with its type and timestamp. A null list, an
     * empty list or a null first record becomes type 0 with timestamp 0, so the request always
     * carries two entries.
     */
    private CategoryHospitalReq buildCategoryRequest() {
        realmHelper = new RealmHelper(this);
        List<ModifyRecommend> listNew = realmHelper.findEqualsIntDefault(ModifyRecommend.class, "type", 6);
        List<ModifyRecommend> listHot = realmHelper.findEqualsIntDefault(ModifyRecommend.class, "type", 7);

        CategoryHospitalReq categoryHospitalReq = new CategoryHospitalReq();
        List<CategoryHospitalReq.SinceBean> since = new ArrayList<>();
        CategoryHospitalReq.SinceBean sinceNew = new CategoryHospitalReq.SinceBean();
        CategoryHospitalReq.SinceBean sinceHot = new CategoryHospitalReq.SinceBean();

        if (listNew == null || listNew.size() == 0 || listNew.get(0) == null) {
            sinceNew.setType(0);
            sinceNew.setTimestamp(0);
        } else {
            sinceNew.setType(listNew.get(0).getType());
            sinceNew.setTimestamp(listNew.get(0).getTimestamp());
        }

        if (listHot == null || listHot.size() == 0 || listHot.get(0) == null) {
            sinceHot.setType(0);
            sinceHot.setTimestamp(0);
        } else {
            sinceHot.setType(listHot.get(0).getType());
            sinceHot.setTimestamp(listHot.get(0).getTimestamp());
        }

        // The entry built from type 6 records goes first and the one from type 7 second.
        since.add(sinceNew);
        since.add(sinceHot);

        categoryHospitalReq.setUpHospitalCategoryCode(upHospitalCategoryCode);
        categoryHospitalReq.setSince(since);
        Logger.logInfo("HomeHospitalFragment", "categoryHospitalReq:" + categoryHospitalReq);

        return categoryHospitalReq;
    }

    /**
     * 接口请求所有的分类多个医院的数据
     */
    private void requestCategoryHospitals() {
        CategoryHospitalReq categoryHospitalReq  = buildCategoryRequest();
        // The waiting HUD is shown as non-cancelable before the post, and nothing in this method
        // hides it again.
        LoadingUtils.showNonCancelableWaitingHud(this, true);

        HttpUtil.getInstance().postJson(this,
                "https://api.patient-service.example/search/v1/hospital/category-recommend-list", categoryHospitalReq, new ContractHospitalCallback(this));

    }

    /**
     * 构建RecycleView视图
     */
    private void setupRecyclerView() {
        // Switches from the disconnect view to the list and refreshes the banner. A new adapter
        // and refresh listener are attached on every call, and the adapter is given whatever list
        // sectionList holds at that moment.
        disconnectView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        updateNewHospitalAlert();

        adapter = new SectionHospitalListAdapter(R.layout.item_hospital_list_layout, R.layout.section_hospital_head, sectionList);
        adapter.setOnItemClickListener(  new ContractHospitalItemClickListener(ContractHospitalListActivity.this));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new ContractHospitalRefreshListener(this));
    }


    /**
     * 显示医院分类的操作弹框
     */
    public void showBottomDialog(String type, View view, boolean bool) {
        // Builds a new dialog on each call and stores it in bottomDialog, which getBottomDialog
        // exposes. The type argument fills both labels, so X gives 查看更多X医院 and 感兴趣，置顶X. bool
        // selects the bg_dialog_up background and the lower placement.
        View contentView = LayoutInflater.from(ContractHospitalListActivity.this).inflate(R.layout.dialog_hospital_bottom, null);
        bottomDialog = new Dialog(ContractHospitalListActivity.this, R.style.BottomDialog);
        contentView.findViewById(R.id.search_ll).setOnClickListener(new ContractHospitalDismissListener(this));
        LinearLayout search = (LinearLayout) contentView.findViewById(R.id.search_ll);
        LinearLayout up = (LinearLayout) contentView.findViewById(R.id.up_ll);

        search.setOnClickListener(new ContractHospitalClickListener(this));
        up.setOnClickListener(new ContractHospitalClickListener2(this));

        TextView moreTv = (TextView) contentView.findViewById(R.id.more_tv);
        moreTv.setText("查看更多" + type + "医院");

        TextView upTv = (TextView) contentView.findViewById(R.id.up_tv);
        upTv.setText("感兴趣，置顶" + type);

        if (bool) {
            contentView.setBackgroundResource(R.drawable.bg_dialog_up);
        }

        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        bottomDialog.setContentView(contentView);
        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获取屏幕宽度
        double screenWidth = getWindowManager().getDefaultDisplay().getWidth();


        //宽度
        lp.width = (int) (screenWidth * 0.98); // 宽度

        // The width is 98% of the screen width and the height a fixed 101 dp.
        lp.height = SizeUtils.dp2px(101.0F);// 高度

        lp.gravity = Gravity.TOP; // 顶部
        lp.x = 0; // 新位置X坐标
        // y is measured from the top of the window, starting at the anchor view's top. The 130, 30
        // and 100 offsets are raw pixels, while the half-height comes from dp. At density 2, 101
        // dp is 202 px. With a view top of 400 and the banner visible, bool true gives
        // 400+101+130+100=731 and false gives 400-101+30+100=429.
        int i = 0;
        if (alertLayout.getVisibility() == View.VISIBLE) {
            i = 100;
        }

        if (bool) {
            lp.y = view.getTop() + SizeUtils.dp2px(101.0F) / 2 + 130 + i;
        } else {
            lp.y = view.getTop() - SizeUtils.dp2px(101.0F) / 2 + 30 + i;
        }

        lp.alpha = 1f; // 透明度
        dialogWindow.setAttributes(lp);

        bottomDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        bottomDialog.show();
    }

    /**
     * 打开分类页
     */
    private void openTypesPage(RequestHosiptalBean requestHosiptalBean, String type) {
        // Only the typeName field reaches TypesHosiptalActivity; the type argument is just logged.
        // setTypeName must therefore run first for the page to get the intended name.
        TypesHosiptalActivity.start(this, requestHosiptalBean, typeName);
        Logger.logInfo("HomeHospitalFragment", type);
        Logger.logInfo("HomeHospitalFragment", typeName);
    }

    /**
     * 构建带分组头的列表数据
     */
    public List<SectionHospitalBean> buildSectionList() {
        // Flattens the categories into one list, inserting a header item (name and code) just
        // before each category's first hospital. A category with no hospitals gets no header: A
        // with 2 hospitals, B with none and C with 1 give header A, a1, a2, header C, c1.
        List<SectionHospitalBean> tempList = new ArrayList<>();
        for (int i = 0; i < homeBean.getHospitalCategoryList().size(); i++) {
            for (int j = 0; j < homeBean.getHospitalCategoryList().get(i).getHospitalList().size(); j++) {
                if (j == 0) {
                    tempList.add(new SectionHospitalBean(true,
                            homeBean.getHospitalCategoryList().get(i).getHospitalCategoryName(),
                            homeBean.getHospitalCategoryList().get(i).getHospitalCategoryCode()));
                }
                tempList.add(new SectionHospitalBean(homeBean.getHospitalCategoryList().get(i).getHospitalList().get(j)));
            }
        }

        return tempList;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_hospital;
    }

    @Override
    public String getBarTitle() {
        return "医院";
    }

    @Override
    public boolean hasRightIcon() {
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
    public void initData() {
        // The views are looked up before the request starts because setupRecyclerView and
        // showBottomDialog read these fields.
        refreshLayout = findViewById(R.id.refresh_layout);
        alertLayout = findViewById(R.id.alert_rl);
        alertTitle = findViewById(R.id.alert_title);
        rootView = findViewById(R.id.root_view);
        recyclerView = findViewById(R.id.recycle);
        disconnectView = findViewById(R.id.disconnect_view);
        disconnectView.setOnRefreshListener(new ContractHospitalDisconnectListener(this));
        requestCategoryHospitals();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /**
     * These static accessors let code holding an activity reference read and write its fields and
     * run its private methods. Each setter stores the value and returns it.
     */
    public static RequestHosiptalBean getRequestBean(ContractHospitalListActivity contractHospitalListActivity) {
        return contractHospitalListActivity.requestBean;
    }

    public static Dialog getBottomDialog(ContractHospitalListActivity contractHospitalListActivity) {
        return contractHospitalListActivity.bottomDialog;
    }

    public static RelativeLayout getAlertLayout(ContractHospitalListActivity contractHospitalListActivity) {
        return contractHospitalListActivity.alertLayout;
    }

    public static void saveRecommendListStatic(ContractHospitalListActivity contractHospitalListActivity, List<ModifyRecommend> newCodeList) {
        contractHospitalListActivity.saveRecommendList(newCodeList);
    }

    public static void setupRecyclerViewStatic(ContractHospitalListActivity contractHospitalListActivity) {
        contractHospitalListActivity.setupRecyclerView();
    }

    public static String setUpHospitalCategoryCode(ContractHospitalListActivity activity, String value) {
        activity.upHospitalCategoryCode = value;
        return  value;
    }

    public static HomeHospitalBean setHomeBean(ContractHospitalListActivity activity, HomeHospitalBean resultHomeHospital) {
        activity.homeBean = resultHomeHospital;
        return activity.homeBean;
    }
    public static HomeHospitalBean getHomeBean(ContractHospitalListActivity activity) {
        return activity.homeBean;
    }

    public static String setSelectedCode(ContractHospitalListActivity activity, String value) {
        activity.selectedCode = value;
        return activity.selectedCode;
    }
    public static String getSelectedCode(ContractHospitalListActivity activity) {
        return activity.selectedCode;
    }

    public static SmartRefreshLayout getRefreshLayout(ContractHospitalListActivity activity){
        return activity.refreshLayout;
    }

    public static List setSectionList(ContractHospitalListActivity activity, List<SectionHospitalBean> value) {
        activity.sectionList = value;
        return activity.sectionList;
    }
    public static List<SectionHospitalBean> getSectionList(ContractHospitalListActivity activity) {
        return activity.sectionList;
    }

    public static DisConnectLargeView getDisconnectView(ContractHospitalListActivity activity) {
        return activity.disconnectView;
    }


    /**
     * Creates a new RealmHelper on each call, replacing the realmHelper field, and inserts the
     * records asynchronously. They are of the same ModifyRecommend class that buildCategoryRequest
     * queries, so a later request can read them once the insert has finished.
     */
    private void saveRecommendList(List<ModifyRecommend> newCodeList) {
        realmHelper = new RealmHelper(this);
        realmHelper.insertListAsync(newCodeList);
    }

    public static void requestCategoryHospitalsStatic(ContractHospitalListActivity activity) {
        activity.requestCategoryHospitals();
    }

    public static RequestHosiptalBean setRequestBean(ContractHospitalListActivity activity, RequestHosiptalBean value) {
        activity.requestBean = value;
        return activity.requestBean;
    }

    public static String setTypeName(ContractHospitalListActivity activity, String value) {
        activity.typeName = value;
        return  activity.typeName;
    }

    /**
     * hospitalName becomes openTypesPage's type argument, which is only logged.
     */
    public static void  openTypesPageStatic(ContractHospitalListActivity activity, RequestHosiptalBean requestHosiptalBean, String hospitalName) {
        activity.openTypesPage(requestHosiptalBean,hospitalName);
    }

}
