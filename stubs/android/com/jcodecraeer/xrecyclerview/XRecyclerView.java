// Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview, not served): a RecyclerView with pull
// to refresh (drag down at the top) and load more (scrolled to the last item), reported to its
// LoadingListener, and an empty view shown in its place while the adapter has no items.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData = false;
    private boolean isRefreshing = false;
    private boolean isNoMore = false;
    private View mEmptyView;
    private float lastY = -1;
    private float pulled;
    private final int refreshDistance;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
    }

    public void refreshComplete() {
        isRefreshing = false;
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
    }

    /** Back to the first-load state: not refreshing, not loading, more data possible. */
    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkEmpty();
    }

    /**
     * This stub sets the adapter as given, adds no refresh header or load-more footer, and only
     * toggles flags for refresh, load-more and no-more states; XRecyclerView instead wraps the
     * adapter to show those header and footer views.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(emptyObserver);
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(emptyObserver);
        checkEmpty();
    }

    private void checkEmpty() {
        if (mEmptyView == null || getAdapter() == null) return;
        boolean empty = getAdapter().getItemCount() == 0;
        mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingData || isNoMore || isRefreshing) return;
        LayoutManager lm = getLayoutManager();
        if (lm == null || lm.getItemCount() == 0) return;
        int last;
        if (lm instanceof GridLayoutManager || lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            last = 0;
            for (int p : into) last = Math.max(last, p);
        } else {
            return;
        }
        if (last >= lm.getItemCount() - 1 && lm.getItemCount() > lm.getChildCount()) {
            isLoadingData = true;
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                pulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) lastY = ev.getRawY();
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (!canScrollVertically(-1) && pullRefreshEnabled && !isRefreshing) {
                    pulled = Math.max(0, pulled + dy / 2);
                }
                break;
            default:
                lastY = -1;
                // Here a refresh starts once the halved finger travel reaches a fixed 60dp,
                // whereas XRecyclerView judges the release by how far its arrow header has been
                // pulled open.
                if (pulled >= refreshDistance && mLoadingListener != null && pullRefreshEnabled && !isRefreshing) {
                    isRefreshing = true;
                    mLoadingListener.onRefresh();
                }
                pulled = 0;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
