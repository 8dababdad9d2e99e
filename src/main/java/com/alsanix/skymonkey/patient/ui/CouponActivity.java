/*
 * Shows the user's received coupons in a paged XRecyclerView with pull-to-refresh and load-more.
 * initData marks the first load, sets page 1 and requests that page. onSuccess then either creates
 * the adapter (first load), replaces its items (refresh) or appends to them (load-more), and
 * clears the matching flag. CouponListRefreshCallback, attached in bindListeners, is given this
 * activity. The static accessors at the end expose the page number, the three state flags and the
 * request to any code holding the activity.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.CouponListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.bean.CouponEntity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.CouponListRefreshCallback;
import app.net.NetworkCallback;

import java.util.HashMap;

/**
 * 优惠卷
 */
public class CouponActivity extends BasePubBarActivity implements NetworkCallback {

    /**
     * Empty-state layout, hidden in initView and shown when a response leaves no coupons to
     * display.
     */
    public LinearLayout alertLayout;
    //是否刷新
    public boolean isRefreshing;
    //是否加载更多
    public boolean isLoadingMore;
    //是否是第一次加载
    public boolean isFirstLoad;
    //是否还有更多数据
    public boolean hasMore;
    //第几页
    public int currentPage;
    //每页个数
    public int pageSize = 8;

    public CouponListAdapter couponAdapter;
    public XRecyclerView couponRecycler;

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public String getBarTitle() {
        return "优惠券";
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return R.drawable.iv_balance_doubt;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void initView() {
        super.initView();
        alertLayout = findViewById(R.id.coupon_ll_no);
        couponRecycler = findViewById(R.id.coupon_xrv);
        couponRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //没有优惠券的白丁
        alertLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onSuccess(String requestJson) {

        Logger.logWarn("requestJson111111111111111111111", requestJson);
        CouponEntity couponEntity = GsonUtil.fromJson2(requestJson, CouponEntity.class);
        // A null entity or null data ends any pending refresh or load-more and returns; the
        // empty-state layout is shown only when no coupons are displayed.
        if (couponEntity == null || couponEntity.getData() == null) {
            if (couponAdapter == null || couponAdapter.getCoupons() == null) {
                alertLayout.setVisibility(View.VISIBLE);
            }
            finishPendingLoads();
            return;
        }

        //根据优惠卷结果数据数量[个], 判断是否还有更多数据
        int resultCount = couponEntity.getData().size();

        //如果优惠卷结果个数不足 每页个数, 则没有
        if (resultCount == 0 || resultCount < pageSize) {
            // A short page ends paging only during load-more. With pageSize 8, a load-more that
            // returns 5 sets hasMore to false, while one that returns 8 leaves it true. Refresh
            // and first load never change hasMore here.
            if (isLoadingMore) {
                hasMore = false;
            }
        }

        // On the first load the adapter is created from this page's data. isFirstLoad is then
        // cleared so that later responses go to the refresh or load-more branch, and any refresh
        // or load-more started in the meantime is completed.
        if (isFirstLoad) {
            //初始化优惠卷数据并显示
            couponAdapter = new CouponListAdapter(couponEntity.getData(), this);
            Logger.logWarn("couponEntity.getData().get(0)===", couponEntity.getData().toString());

            couponRecycler.setAdapter(couponAdapter);
            alertLayout.setVisibility(resultCount == 0 ? View.VISIBLE : View.GONE);
            isFirstLoad = false;
            finishPendingLoads();

        } else {

            // If neither flag is set when a later response arrives, its data is dropped and the
            // view does not change.
            if (isRefreshing) {
                //如果是刷新, 将原本的数据给清空掉
                if (couponAdapter != null) {
                    couponAdapter.clear();
                    //数据增加
                    couponAdapter.addCoupons(couponEntity.getData());
                }
                alertLayout.setVisibility(resultCount == 0 ? View.VISIBLE : View.GONE);
                couponRecycler.refreshComplete();
                //标记页面刷新状态完成
                isRefreshing = false;
            } else if (isLoadingMore) {
                //加载更多则之间将更多原有数据添加不清空原有数据
                if (couponAdapter != null) {
                    couponAdapter.addCoupons(couponEntity.getData());
                }
                couponRecycler.loadMoreComplete();
                //标记页面加载更多状态完成
                isLoadingMore = false;
            }
        }

    }

    /**
     * Tells the XRecyclerView that whichever refresh or load-more is pending has completed, and
     * clears that flag. It does nothing when neither is pending.
     */
    private void finishPendingLoads() {
        if (isRefreshing) {
            couponRecycler.refreshComplete();
            isRefreshing = false;
        }
        if (isLoadingMore) {
            couponRecycler.loadMoreComplete();
            isLoadingMore = false;
        }
    }

    @Override
    public void initData() {
        //标记为第一次加载
        isFirstLoad = true;

        //初始化当前页默认第一页
        currentPage = 1;
        Logger.logWarn("initDatacurrentPage", currentPage + "");
        //并且有更多数据
        hasMore = true;
        //初始化请求
        requestCouponList();
    }

    /**
     * 请求优惠券列表
     */
    private void requestCouponList() {
        // status is always receive, and currentPage and pageSize are sent as strings. Callers
        // therefore change the page by setting currentPage before calling this.
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "receive");
        params.put("currentPage", currentPage + "");
        Logger.logInfo("currentPage==", currentPage + "");
        params.put("pageSize", pageSize + "");
        //发起请求
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-service.example/index.php?r=patient/coupon/list", params, this);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        couponRecycler.setLoadingListener(new CouponListRefreshCallback(this));
    }

    @Override
    public void onError(Exception e) {
        // All flags are reset and hasMore goes back to true, so the next pull starts from a clean
        // state. isFirstLoad stays set while no adapter exists, so a later response creates it.
        couponRecycler.reset();
        //初始化加载状态标记
        isFirstLoad = couponAdapter == null;
        //初始化刷新的状态标记
        isRefreshing = false;
        //初始化是否更多数据状态标记
        isLoadingMore = false;

        hasMore = true;
        // The raw exception message is shown, so a null message appears as [onError]null.
        UiUtils.showToast("[onError]" + e.getMessage());
        Logger.logWarn(this, "onError : " + e.getMessage());
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returns the current page and then increments it: with currentPage at 1 it returns 1 and
     * leaves 2.
     */
    public static int getAndIncrementPage(CouponActivity couponActivity) {
        return couponActivity.currentPage++;
    }

    public static boolean isHasMore(CouponActivity couponActivity) {
        return couponActivity.hasMore;
    }

    public static void requestCouponListStatic(CouponActivity activity) {
        activity.requestCouponList();
    }

    public static boolean setIsRefreshing(CouponActivity activity, boolean b) {
        activity.isRefreshing = b;
        return activity.isRefreshing;
    }

    public static XRecyclerView getCouponRecycler(CouponActivity activity) {
        return activity.couponRecycler;
    }

    public static boolean setIsLoadingMore(CouponActivity activity, boolean b) {
        activity.isLoadingMore = b;
        return activity.isLoadingMore;
    }

    public static boolean setHasMore(CouponActivity activity, boolean b) {
        activity.hasMore = b;
        return activity.hasMore;
    }

    public static int getCurrentPage(CouponActivity activity) {
        return activity.currentPage;
    }

    public static int setCurrentPage(CouponActivity activity, int b) {
        activity.currentPage = b;
        return activity.currentPage;
    }
}
