/*
 * Shows a paged list of system service notices that grows only by pull-up load-more, because
 * pull-down refresh is disabled. Each resume resets page to 1 and posts a page request. The
 * load-more listener and the response callback receive this activity and work on its page,
 * adapter, infoBean, status helper and loading flag through the static accessors at the end.
 * infoBean, set through setInfoBean, supplies the time shown in the header that createTimeHeader
 * builds.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyDiscoverySystemServiceInfoListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.DiscoveryServiceInfoListParamBean;
import com.alsanix.skymonkey.patient.bean.PublicParamPageWithTimeBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.time.MessageDateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.DiscoveryServiceRefreshListener;
import app.ui.listeners.DiscoverySystemServiceInfoCallback;

import java.util.Date;

/**
 * 系统通知列表
 */

public class DiscoverySystemServiceInfoList extends BasePubLeftActivity {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * 1-based page number sent with each request; reset in onResume and advanced by nextPage.
     */
    public int page = 1;
    public boolean loading = false;
    public TextView timeHeaderText;
    /**
     * Set only through setInfoBean; it must be non-null before createTimeHeader is called.
     */
    public DiscoveryServiceInfoListParamBean infoBean;
    public MyDiscoverySystemServiceInfoListAdapter adapter;
    public LinearLayout nullLayout;
    /**
     * Status helper wrapping contentLayout, built in initView and handed out through
     * getStatusHelper.
     */
    public MultiViewHelper statusHelper;
    public LinearLayout contentLayout;

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void initView() {
        super.initView();
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // A GridLayoutManager with one span lays items out in a single column. It can be held as a
        // LinearLayoutManager because it extends that class.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        statusHelper = new MultiViewHelper(contentLayout);
        nullLayout = findViewById(R.id.ll_discovery_null_layout);

        // Pull-down refresh is turned off, so the load-more listener is the only gesture that asks
        // for further pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new DiscoveryServiceRefreshListener(this));

        // Points at the time text in the activity's own layout until createTimeHeader replaces it
        // with the text view of a newly inflated header.
        timeHeaderText = (TextView) findViewById(R.id.tv_receive_sys_info_time);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts at page 1 with a new request, so returning to the screen reloads
        // from the first page.
        page = 1;
        requestSystemMessages();

    }

    @Override
    public void initData() {
    }

    private void requestSystemMessages() {
        LoadingUtils.showLoading(this, "请稍候...");
        long lastTime = (long) SharePreferencesFactory.getLegacyPrefs().get("discovery_systemserviceinfo_list_time", 0L);
        // The request carries the current page, a start time fixed at 0 and the app value 2.
        PublicParamPageWithTimeBean param = new PublicParamPageWithTimeBean();
        param.setPage(page);
        param.setStartTime(0L);
        param.setApp(2);
        // The result goes to DiscoverySystemServiceInfoCallback, which is built with this
        // activity.
        HttpUtil.getInstance().postJsonAsync(DiscoverySystemServiceInfoList.this, "https://api.clinic.example/mem/v1/system-msg/list", param, new DiscoverySystemServiceInfoCallback(this));
    }

    /**
     * Inflates a new header on each call and sets its text from infoBean's lastTime. infoBean has
     * to be set first, because nothing here catches an exception and any exception reaches the
     * caller.
     */
    private View createTimeHeader() {
        View view = getLayoutInflater().inflate(R.layout.item_time_header, null);
        timeHeaderText = (TextView) view.findViewById(R.id.tv_receive_sys_info_time);
        timeHeaderText.setText(MessageDateUtils.formatMessageDate(new Date(infoBean.getLastTime())));
        return view;
    }


    @Override
    public void onBackClick() {
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_systeminfo_list;
    }

    @Override
    public String getPageTitle() {
        return "服务通知";
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Starts the screen with no extras; its data comes from the request made in onResume.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, DiscoverySystemServiceInfoList.class));
    }

    // Accessors used by the listener and callback in app.ui.listeners.
    public static MyDiscoverySystemServiceInfoListAdapter getAdapter(DiscoverySystemServiceInfoList activity) {
        return activity.adapter;
    }

    public static void setAdapter(DiscoverySystemServiceInfoList activity, MyDiscoverySystemServiceInfoListAdapter value) {
        activity.adapter = value;
    }

    public static DiscoveryServiceInfoListParamBean getInfoBean(DiscoverySystemServiceInfoList activity) {
        return activity.infoBean;
    }

    public static void setInfoBean(DiscoverySystemServiceInfoList activity, DiscoveryServiceInfoListParamBean value) {
        activity.infoBean = value;
    }

    public static LinearLayout getNullLayout(DiscoverySystemServiceInfoList activity) {
        return activity.nullLayout;
    }

    public static RecyclerView getRecyclerView(DiscoverySystemServiceInfoList activity) {
        return activity.recyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(DiscoverySystemServiceInfoList activity) {
        return activity.refreshLayout;
    }

    public static MultiViewHelper getStatusHelper(DiscoverySystemServiceInfoList activity) {
        return activity.statusHelper;
    }

    public static View getTimeHeader(DiscoverySystemServiceInfoList activity) {
        return activity.createTimeHeader();
    }

    public static int getPage(DiscoverySystemServiceInfoList activity) {
        return activity.page;
    }

    /**
     * Increments page, for example from 1 to 2, ready for the next requestData call.
     */
    public static void nextPage(DiscoverySystemServiceInfoList activity) {
        activity.page++;
    }

    public static void setLoading(DiscoverySystemServiceInfoList activity, boolean value) {
        activity.loading = value;
    }

    public static void requestData(DiscoverySystemServiceInfoList activity) {
        activity.requestSystemMessages();
    }

    /**
     * Clears the loading flag and finishes only the load-more gesture, which is the only gesture
     * enabled on this screen.
     */
    public static void stopRefreshLoad(DiscoverySystemServiceInfoList activity) {
        activity.loading = false;
        activity.refreshLayout.finishLoadMore();
    }
}
