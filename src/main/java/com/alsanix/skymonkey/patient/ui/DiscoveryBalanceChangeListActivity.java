/*
 * Shows a paged list of balance-change records. Each resume resets page to 1 and posts a page
 * request. The response callback, the refresh and load-more listeners and the disconnect retry
 * listener each receive this activity. They use the static accessors at the end of the class to
 * read and change page, adapter, responseBean and loading, to fetch again through requestData and
 * to end the pull gesture through stopRefreshLoad. The header above the list shows the time taken
 * from the stored response's lastTime.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyDiscoveryBalanceChangeListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.DiscoveryBalaceChangeResponseBean;
import com.alsanix.skymonkey.patient.bean.PublicParamPageWithTimeBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.time.MessageDateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.DiscoveryBalanceChangeRequestCallback;
import app.ui.listeners.DiscoveryBalanceLoadMoreListener;
import app.ui.listeners.DiscoveryBalanceRefreshListener;
import app.ui.listeners.DisconnectRetryListener;
import app.http.RealmHelper;

import java.util.Date;

/**
 * 余额变动记录列表
 */

public class DiscoveryBalanceChangeListActivity extends BasePubLeftActivity {

    /**
     * Public fields hold the state shared with the listener classes that are constructed with this
     * activity.
     */
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * 1-based page number put into each request; onResume resets it to 1, and nextPage or setPage
     * change it.
     */
    public int page = 1;
    public boolean loading = false;
    public RealmHelper presenter;
    public TextView timeHeaderText;
    public MyDiscoveryBalanceChangeListAdapter adapter;
    /**
     * Set through setResponseBean; createTimeHeader reads its lastTime, so it has to be set before
     * a header is built.
     */
    public DiscoveryBalaceChangeResponseBean responseBean;
    public LinearLayout nullLayout;
    public DisConnectLargeView disconnectView;
    public LinearLayout contentLayout;

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void initView() {
        super.initView();
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // A vertical LinearLayoutManager makes the RecyclerView a single-column list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        nullLayout = findViewById(R.id.ll_discovery_null_layout);
        // Pull-down refresh and pull-up load-more each get their own listener bound to this
        // activity; those listeners drive paging through the static helpers below.
        refreshLayout.setOnRefreshListener(new DiscoveryBalanceRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new DiscoveryBalanceLoadMoreListener(this));

        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        disconnectView = (DisConnectLargeView) findViewById(R.id.disconnect_view);
        // The retry action of the disconnect view also goes to a listener bound to this activity.
        disconnectView.setOnRefreshListener(new DisconnectRetryListener(this));
    }

    /**
     * Ends whichever gesture is in progress, so one helper serves both refresh and load-more
     * completions. Exceptions from the layout are caught and printed instead of reaching the
     * caller.
     */
    private void finishRefreshLoad() {
        try {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        // Runs on first show and again on every return to the screen, so the list always restarts
        // from page 1 with a fresh request.
        super.onResume();
        page = 1;
        requestBalanceLog();

    }

    @Override
    public void initData() {
        presenter = new RealmHelper(this);
    }

    @Override
    public void onBackClick() {
        this.finish();
    }

    private void requestBalanceLog() {
        // The loading indicator is shown before the asynchronous post, whose result arrives in
        // DiscoveryBalanceChangeRequestCallback.
        LoadingUtils.showLoading(this, "请稍候...");
        long lastTime = (long) SharePreferencesFactory.getLegacyPrefs().get("discovery_systemserviceinfo_list_time", 0L);
        PublicParamPageWithTimeBean param = new PublicParamPageWithTimeBean();
        // Only the current page varies between requests; the start time is always sent as 0.
        param.setPage(page);
        param.setStartTime(0L);
        // The activity is passed as the request context. The callback is built with this activity
        // so it can reach the fields above through the static accessors.
        HttpUtil.getInstance().postJsonAsync(DiscoveryBalanceChangeListActivity.this, "https://api.clinic.example/account/v1/predeposit/log", param, new DiscoveryBalanceChangeRequestCallback(this));
    }

    /**
     * Inflates a new header view on each call and labels it with responseBean's lastTime,
     * formatted as a message date. Any failure, such as responseBean still being null, is caught
     * and printed, and the header is then returned with the layout's default text.
     */
    private View createTimeHeader() {
        View view = getLayoutInflater().inflate(R.layout.item_time_header, null);
        try {
            timeHeaderText = (TextView) view.findViewById(R.id.tv_receive_sys_info_time);
            timeHeaderText.setText(MessageDateUtils.formatMessageDate(new Date(responseBean.getLastTime())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public String getPageTitle() {
        return "余额变动";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_balance_change_list;
    }

    /**
     * Starts this screen from the given activity with no extras, since all data is fetched in
     * onResume.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, DiscoveryBalanceChangeListActivity.class));
    }


    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each static accessor takes the activity as its first argument, so listener classes holding
     * the activity can reach its state.
     */
    public static MyDiscoveryBalanceChangeListAdapter getAdapter(DiscoveryBalanceChangeListActivity discoveryBalanceChangeListActivity) {
        return discoveryBalanceChangeListActivity.adapter;
    }

    public static DisConnectLargeView getDisconnectView(DiscoveryBalanceChangeListActivity discoveryBalanceChangeListActivity) {
        return discoveryBalanceChangeListActivity.disconnectView;
    }

    public static LinearLayout getNullLayout(DiscoveryBalanceChangeListActivity discoveryBalanceChangeListActivity) {
        return discoveryBalanceChangeListActivity.nullLayout;
    }

    public static int getPage(DiscoveryBalanceChangeListActivity discoveryBalanceChangeListActivity) {
        return discoveryBalanceChangeListActivity.page;
    }

    public static RecyclerView getRecyclerView(DiscoveryBalanceChangeListActivity discoveryBalanceChangeListActivity) {
        return discoveryBalanceChangeListActivity.recyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(DiscoveryBalanceChangeListActivity discoveryBalanceChangeListActivity) {
        return discoveryBalanceChangeListActivity.refreshLayout;
    }

    public static DiscoveryBalaceChangeResponseBean getResponseBean(DiscoveryBalanceChangeListActivity discoveryBalanceChangeListActivity) {
        return discoveryBalanceChangeListActivity.responseBean;
    }

    public static View getTimeHeader(DiscoveryBalanceChangeListActivity activity) {
        return activity.createTimeHeader();
    }

    /**
     * Advances the page by one, for example from 1 to 2, so the next requestData asks for page 2.
     */
    public static void nextPage(DiscoveryBalanceChangeListActivity activity) {
        activity.page++;
    }

    /**
     * Re-sends the request for whatever page value is current.
     */
    public static void requestData(DiscoveryBalanceChangeListActivity activity) {
        activity.requestBalanceLog();
    }

    public static void setAdapter(DiscoveryBalanceChangeListActivity discoveryBalanceChangeListActivity, MyDiscoveryBalanceChangeListAdapter value) {
        discoveryBalanceChangeListActivity.adapter = value;
    }

    public static void setLoading(DiscoveryBalanceChangeListActivity discoveryBalanceChangeListActivity, boolean value) {
        discoveryBalanceChangeListActivity.loading = value;
    }

    public static void setPage(DiscoveryBalanceChangeListActivity discoveryBalanceChangeListActivity, int value) {
        discoveryBalanceChangeListActivity.page = value;
    }

    public static void setResponseBean(DiscoveryBalanceChangeListActivity discoveryBalanceChangeListActivity, DiscoveryBalaceChangeResponseBean value) {
        discoveryBalanceChangeListActivity.responseBean = value;
    }

    /**
     * Ends any running refresh or load-more gesture through finishRefreshLoad, including its
     * catch.
     */
    public static void stopRefreshLoad(DiscoveryBalanceChangeListActivity activity) {
        activity.finishRefreshLoad();
    }
}
