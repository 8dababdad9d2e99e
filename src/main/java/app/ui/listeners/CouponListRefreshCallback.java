/*
 * Drives pull-to-refresh and load-more for the coupon list by changing the paging state held on
 * CouponActivity and then requesting the list again. Refresh goes back to page 1, while load-more
 * either stops at the end or moves on one page.
 */
package app.ui.listeners;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alsanix.skymonkey.patient.ui.CouponActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class CouponListRefreshCallback implements XRecyclerView.LoadingListener {
    public final CouponActivity activity;

    public CouponListRefreshCallback(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // hasMore is reset first, so a list that was marked as ended can load more again after a
        // refresh.
        CouponActivity.setHasMore(activity,true);
        CouponActivity.setIsRefreshing(activity,true);
        CouponActivity.setCurrentPage(activity,1);
        CouponActivity.requestCouponListStatic(activity);
        CouponActivity.getCouponRecycler(activity).refreshComplete();
    }

    @Override
    public void onLoadMore() {
        Logger.logWarn("onLoadMore", "上拉加载更多数据");
        // When hasMore is false, no request is sent and the recycler is told there is no more
        // data.
        if (!CouponActivity.isHasMore(activity)) {
            CouponActivity.getCouponRecycler(activity).setNoMore(true);
            UiUtils.showToast("已经到最底层啦..");
        } else {
            CouponActivity.setIsLoadingMore(activity,true);
            // The page is advanced before requestCouponListStatic runs, so the request reads the
            // new page value.
            CouponActivity.getAndIncrementPage(activity);
            Logger.logWarn("onLoadMore加载更多数据", CouponActivity.getCurrentPage(activity) + "");
            CouponActivity.requestCouponListStatic(activity);
            CouponActivity.getCouponRecycler(activity).loadMoreComplete();
        }
    }
}
