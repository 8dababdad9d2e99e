/*
 * SwipeRefreshLayout that adds pull-up loading to the ListView it contains. dispatchTouchEvent
 * records where the finger went down and came up. Once the list goes idle after release,
 * shouldLoadMore checks that the swipe went up past the touch slop, that loading is allowed and
 * not already running, and that the last row sits at the bottom. loadMore then adds a footer,
 * scrolls to it and posts a RefreshLayoutRunnable after 700 ms. setLoadFinished and setRefreshing
 * later clear the loading state and the footer.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsanix.skymonkey.patient.R;

import app.pay.ui.RefreshLayoutRunnable;

/**
 * 上拉加载更多的View
 */
public class RefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    /**
     * ListView的加载中footer
     */
    public View footerView;
    /**
     * 滑动到最下面时的上拉加载
     */
    public boolean isLoading;
    public ListView listView;
    public ProgressBar footerProgress;
    public TextView footerText;
    /**
     * Result of the most recent checkAtBottom call.
     */
    public boolean bottomReached;

    /**
     * 手指按下的Y坐标
     */
    public int startY = -1;
    public int endY;
    /**
     * 手指松开了
     */
    public boolean touchReleased;
    /**
     * System touch slop in pixels. A release must land more than this far above the press to count
     * as a pull-up.
     */
    public int mTouchSlop;

    public OnLoadMoreListener loadMoreListener;
    /**
     * Cleared by setLoadFinished(false), which blocks further loads until setLoadFinished(true).
     */
    public boolean canLoadMore = true;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.mTouchSlop = viewConfiguration.getScaledTouchSlop();
        // The footer is inflated once, and that same instance is added to and removed from the
        // list for every load.
        footerView = View.inflate(context, R.layout.footer_list_refresh, null);
        bindFooterViews();
    }

    private void bindFooterViews() {
        footerProgress = (ProgressBar) footerView.findViewById(R.id.pb_footer);
        footerText = (TextView) footerView.findViewById(R.id.tv_footer);
    }

    public RefreshLayout(Context context) {
        super(context);
    }

    /**
     * Static accessor returning the listener registered on the given layout.
     */
    public static OnLoadMoreListener getLoadMoreListener(RefreshLayout layout) {
        return layout.loadMoreListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        // Matches the raw action, so only plain ACTION_DOWN and ACTION_UP are recorded. Every
        // event is still passed on to super unchanged.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //取消松开标志
                touchReleased = false;
                //记录初始位置
                startY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                //记录松开结束点
                endY = (int) ev.getRawY();
                touchReleased = true;
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 添加onScrollListener
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // getListView throws unless a ListView is a direct child, so the XML must nest one.
        // Registering this layout as its scroll listener replaces any listener set earlier.
        listView = getListView();
        listView.setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        //必须是滑动到最底部自动停止才行
        if (scrollState == SCROLL_STATE_IDLE) {
            // Only an idle state reached after the finger lifted is checked, so a list that stops
            // while still held does not trigger a load.
            if (touchReleased) {
                if (listView.getChildCount() > 0) {
                    //得到第一个View
                    View view = listView.getChildAt(0);
                    Log.i("ContentValues", "第一个view的top" + view.getTop());
                }
                //判断是否满足加载更多的条件
                if (shouldLoadMore()) {
                    //开始加载数据
                    loadMore();
                }
            }
        }
    }

    private boolean isLoadingFlag() {
        return isLoading;
    }

    @Override
    public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * 加载更多
     */
    private void loadMore() {

        // Removing an existing footer first keeps showFooter from adding the same view twice.
        if (listView.getFooterViewsCount() == 1) {
            listView.removeFooterView(footerView );
        }
        //设置footerView 刷新
        isLoading = true;
        Log.i("ContentValues", "loadData: 执行了");
        // showFooter resets the text and spinner, which setLoadFinished(false) may have changed.
        // Selecting the last position afterwards scrolls the new footer into view before the
        // delayed RefreshLayoutRunnable runs.
        showFooter();

        //移动到末尾
        listView.setSelection(listView.getCount() - 1);
        //延迟700ms后执行
        new Handler().postDelayed(
              new RefreshLayoutRunnable(this),
                700);
    }

    /**
     * listView到底部是否加载,还是刷新
     */
    private boolean shouldLoadMore() {

        //游标   移动距离 = 松开-按下
        int disY = endY - startY;
        // A negative disY means the finger moved up. Pressing at 900 and releasing at 700 gives
        // -200, which passes against a slop of, say, 24. checkAtBottom is evaluated last, and only
        // when every earlier condition holds.
        Log.i("ContentValues", "disY = " + disY);
        //滑动距离                                   底部出现
        return disY < 0 && -disY > mTouchSlop && canLoadMore && !isLoadingFlag() && checkAtBottom();
    }

    /**
     * 监测是否到了底部
     *
     */
    private boolean checkAtBottom() {
        // The last visible position must be the final item the list counts, which includes any
        // footer views.
        if (listView != null && listView.getLastVisiblePosition() == listView.getCount() - 1) {
            // Subtracting the first visible position turns the adapter position into a child
            // index, since getChildAt counts only on-screen rows. The bottom counts as reached
            // when that child ends at most 5 px below the list height: height 1000 and child
            // bottom 1004 gives 1000 >= 999.
            View lastVisiableChild = listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());
            bottomReached = listView.getHeight() >= lastVisiableChild.getBottom() - 5;
        } else {
            bottomReached = false;
        }
        return bottomReached;


    }

    /**
     * 设置加载完毕
     */
    public void setLoadFinished(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        // true means more pages may follow, so the footer is removed and the next pull adds it
        // again. false leaves the footer in place with the spinner hidden and a final message.
        if (canLoadMore) {
            isLoading = false;
            if (listView.getFooterViewsCount() == 1) {
                listView.removeFooterView(footerView);
            }
        } else {
            footerProgress.setVisibility(GONE);
            footerText.setText("已加载全部数据~");
            isLoading = false;
        }
    }

    private void showFooter() {
        listView.addFooterView(footerView);
        footerText.setText("载入更多...");
        footerProgress.setVisibility(View.VISIBLE);
    }


    /**
     * Ending a refresh also removes the load-more footer when the list has any footer. This reads
     * listView, which is only set in onFinishInflate.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        //必须是非加载位置 ,
        if (!refreshing && listView.getFooterViewsCount() != 0) {
            //加载更多完成,
            listView.removeFooterView(footerView);
        }

        super.setRefreshing(refreshing);
    }

    private ListView getListView() {
        // Returns the first direct child that is a ListView. A layout with no children, or with
        // children but no ListView, throws.
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof ListView) {
                    return (ListView)getChildAt(i);
                }
            }
            throw new RuntimeException("child must has ListView");
        } else {
            throw new RuntimeException("No Child!!!");
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
