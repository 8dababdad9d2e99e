/*
 * Shows a paged list of withdrawal records inside a pull-to-refresh layout. initData attaches an
 * empty adapter and requests the page held in pageNum. The refresh, load-more and retry listeners
 * and the response callback all receive the activity. They work through the static accessors at
 * the bottom, which read or change pageNum, withDrawInfo, the loading flag and the views, and call
 * requestRecordPage again. finishRefreshState stops whichever refresh or load-more animation is
 * running and is reached from outside through finishRefreshingFor.
 */
package com.alsanix.skymonkey.patient.walletaccount;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AgencyWithDrawInfoListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.bean.WithDrawInfoListBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.bankcard.ui.WithDrawInfoListCallback;
import app.bankcard.ui.WithDrawInfoLoadMoreListener;
import app.bankcard.ui.WithDrawInfoRefreshListener;
import app.bankcard.ui.WithDrawInfoRetryListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 代理商提现列表
 */

public class WithDrawInfoListActivity extends BasePubLeftActivity {

    public RecyclerView recordRecyclerView;
    public LinearLayout contentLayout;
    public LinearLayout loadingLayout;
    public DisConnectLargeView disconnectView;
    /**
     * 当前的页数
     */
    public int pageNum = 1;

    /**
     * Set from outside through setLoadingMore.
     */
    public boolean isLoadingMore = false;
    /**
     * @desription:滑动加载
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * @descriptio:账单列表实体
     */
    public WithDrawInfoListBean withDrawInfo;

    /**
     * Created in initData with null data, so the list starts empty.
     */
    public AgencyWithDrawInfoListAdapter recordAdapter;

    public WalletTradeInfoListResponse tradeInfoResponse;



    public static void start(Context context) {
        Intent intent = new Intent(context, WithDrawInfoListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_withdraw_info_list;
    }

    @Override
    public void initView() {
        super.initView();
        contentLayout = findViewById(R.id.ll_content);
        loadingLayout = findViewById(R.id.ll_loading);
        refreshLayout = findViewById(R.id.agency_everytime_income_info_list_refresh_ll);
        recordRecyclerView = findViewById(R.id.agency_everytime_income_info_list_rv);
        // A vertical linear layout lists the records one per row.
        LinearLayoutManager ms = new LinearLayoutManager(WithDrawInfoListActivity.this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        recordRecyclerView.setLayoutManager(ms);
        // These listeners receive this activity so they can change paging state and call
        // requestRecordPage through the static helpers.
        refreshLayout.setOnRefreshListener(new WithDrawInfoRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WithDrawInfoLoadMoreListener(this));
        disconnectView = findViewById(R.id.disconnect_view);
        // The disconnect view offers a retry that also goes through a listener bound to this
        // activity.
        disconnectView.setOnRefreshListener(new WithDrawInfoRetryListener(this));
    }

    @Override
    public void onClick(View v) {


    }


    @Override
    public void initData() {
        recordAdapter = new AgencyWithDrawInfoListAdapter(R.layout.item_agency_everytime_income_info_list, null);
        recordRecyclerView.setAdapter(recordAdapter);
        // Requests the first page at once, using pageNum's starting value of 1.
        requestRecordPage();
    }

    @Override
    public void onBackClick() {

        finish();
    }

    @Override
    public String getPageTitle() {
        return "提现记录";
    }

    @Override
    public boolean isBarDark() {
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


    // 请求账单交易记录分页
    private void requestRecordPage() {

        Map<String, Object> request = new HashMap<>();
        // Each call sends the current pageNum, a fixed page size of 20 and the signed-in user's
        // id, so page 2 asks for the second block of 20.
        request.put("page", pageNum);
        request.put("pageSize", 20);
        request.put("customerId", JKUser.getInstance().getUserId());

        HttpUtil.getInstance().postJsonAsync(
                this,
                "https://api.clinic.example/account/v1/withdraw/record/paging-query",
                request,
                new WithDrawInfoListCallback(this)
        );
    }


    /**
     * 结束刷新动画
     */
    private void finishRefreshState() {
        // Each animation is stopped only if it is running, so one call ends either a pull refresh
        // or a load-more. Exceptions are printed and swallowed.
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

    /**
     * These static accessors give listener and callback classes that hold this activity access to
     * its paging state, views and private methods.
     */
    public static void finishRefreshingFor(WithDrawInfoListActivity activity) {
        activity.finishRefreshState();
    }

    public static LinearLayout getLoadingLayout(WithDrawInfoListActivity withDrawInfoListActivity) {
        return withDrawInfoListActivity.loadingLayout;
    }

    public static int getPageNum(WithDrawInfoListActivity withDrawInfoListActivity) {
        return withDrawInfoListActivity.pageNum;
    }

    public static AgencyWithDrawInfoListAdapter getRecordAdapter(WithDrawInfoListActivity withDrawInfoListActivity) {
        return withDrawInfoListActivity.recordAdapter;
    }

    public static SmartRefreshLayout getRefreshLayout(WithDrawInfoListActivity withDrawInfoListActivity) {
        return withDrawInfoListActivity.refreshLayout;
    }

    public static WithDrawInfoListBean getWithDrawInfo(WithDrawInfoListActivity withDrawInfoListActivity) {
        return withDrawInfoListActivity.withDrawInfo;
    }

    /**
     * pageNum starts at 1 and is sent as the page parameter; this adds one, so 1 becomes 2, while
     * setPageNum can set any value.
     */
    public static void nextPage(WithDrawInfoListActivity activity) {
        activity.pageNum++;
    }

    public static void refreshRecordPage(WithDrawInfoListActivity activity) {
        activity.requestRecordPage();
    }

    public static void setLoadingMore(WithDrawInfoListActivity activity, boolean value) {
        activity.isLoadingMore = value;
    }

    public static void setPageNum(WithDrawInfoListActivity withDrawInfoListActivity, int value) {
        withDrawInfoListActivity.pageNum = value;
    }

    /**
     * withDrawInfo stays null until it is assigned here.
     */
    public static void setWithDrawInfo(WithDrawInfoListActivity withDrawInfoListActivity, WithDrawInfoListBean value) {
        withDrawInfoListActivity.withDrawInfo = value;
    }
}
