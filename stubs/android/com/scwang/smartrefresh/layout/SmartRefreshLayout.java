// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): a
// ViewGroup around one content view. Dragging down at the top (past the header height) refreshes,
// dragging up at the end, or a RecyclerView scrolled to its end, loads more; a spinning progress
// bar shows in the uncovered header/footer space. autoRefresh()/autoLoadMore() start them from code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int headerHeight;
    private final ProgressBar header;
    private final ProgressBar footer;

    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean noMoreData = false;
    private int state = STATE_NONE;

    private float downY;
    private boolean dragging;
    private int spinner;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        // Plain ProgressBars stand in here for the library's default header and footer, which are
        // separate animated views.
        header = new ProgressBar(context);
        footer = new ProgressBar(context);
        header.setVisibility(INVISIBLE);
        footer.setVisibility(INVISIBLE);
        setClipToPadding(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findContent();
    }

    private void findContent() {
        if (content != null || getChildCount() == 0) return;
        content = getChildAt(0);
        addView(header);
        addView(footer);
        // Reaching the end starts load-more by itself only when the content is a RecyclerView
        // here; the library also detects the end for other scrolling views such as lists and
        // scroll views.
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) startLoadMore(false);
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findContent();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxH = 0;
        int hp = getPaddingLeft() + getPaddingRight();
        int vp = getPaddingTop() + getPaddingBottom();
        if (content != null && content.getVisibility() != GONE) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, hp, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, vp, lp.height));
            maxH = content.getMeasuredHeight() + vp;
        }
        int indicator = MeasureSpec.makeMeasureSpec(headerHeight / 2, MeasureSpec.EXACTLY);
        header.measure(indicator, indicator);
        footer.measure(indicator, indicator);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = content == null ? hp : content.getMeasuredWidth() + hp;
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, maxH) : maxH;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        if (content != null) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        int hw = header.getMeasuredWidth();
        int hh = header.getMeasuredHeight();
        int top = (headerHeight - hh) / 2;
        header.layout((w - hw) / 2, top, (w + hw) / 2, top + hh);
        footer.layout((w - hw) / 2, h - top - hh, (w + hw) / 2, h - top);
    }

    // ---- gesture ----

    private boolean canPullDown() {
        // Pull-down is refused here while no refresh listener is set, whereas the library still
        // lets the header be pulled without one.
        return enableRefresh && refreshListener != null && state == STATE_NONE
                && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return enableLoadMore && !noMoreData && state == STATE_NONE
                && content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) / 2;
                if (dy > 0 && canPullDown()) {
                    moveSpinner((int) Math.min(dy, headerHeight * 2));
                } else if (dy < 0 && canPullUp()) {
                    moveSpinner((int) Math.max(dy, -headerHeight * 2));
                } else {
                    moveSpinner(0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (spinner >= headerHeight) {
                    startRefresh();
                } else if (spinner <= -headerHeight) {
                    startLoadMore(true);
                } else {
                    moveSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveSpinner(int value) {
        spinner = value;
        if (content != null) content.setTranslationY(value);
        header.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(value < 0 ? VISIBLE : INVISIBLE);
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        moveSpinner(headerHeight);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore(boolean pulled) {
        if (!canPullUp() || loadMoreListener == null) {
            if (pulled) moveSpinner(0);
            return;
        }
        state = STATE_LOADING;
        moveSpinner(-headerHeight);
        loadMoreListener.onLoadMore(this);
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The content snaps straight back to 0 here, and finishLoadMore does the same; the library
        // animates the content back instead.
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
            moveSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
            moveSpinner(0);
        }
        return this;
    }

    /** Shows the header and calls the refresh listener on the next turn of the main loop. */
    @Override
    public boolean autoRefresh() {
        if (state != STATE_NONE || !enableRefresh) return false;
        state = STATE_REFRESHING;
        // The header jumps to full height at once here, while the library animates it down before
        // the refresh listener is called.
        moveSpinner(headerHeight);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_REFRESHING && refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    /** Shows the footer and calls the load-more listener on the next turn of the main loop. */
    @Override
    public boolean autoLoadMore() {
        if (state != STATE_NONE || !enableLoadMore || noMoreData) return false;
        state = STATE_LOADING;
        moveSpinner(-headerHeight);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_LOADING && loadMoreListener != null) loadMoreListener.onLoadMore(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == STATE_LOADING;
    }
}
