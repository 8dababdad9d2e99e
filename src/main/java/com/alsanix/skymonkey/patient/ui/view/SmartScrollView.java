/*
 * Turns each scroll change into a top or bottom report for a single listener.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener when the content is scrolled to the very top or bottom.
 */
public class SmartScrollView extends ScrollView {

    public interface ScrollListener {
        void onScrollBottom();

        void onScrollTop();
    }

    public ScrollListener scrollListener;

    public SmartScrollView(Context context) {
        this(context, null);
    }

    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScrollChangedListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The bottom test needs the first child's measured height, so without a child, or without
        // a listener, nothing is reported.
        if (scrollListener == null || getChildCount() == 0) {
            return;
        }
        // Checked first, so content shorter than the view reports top rather than bottom.
        if (t == 0) {
            scrollListener.onScrollTop();
        } else if (t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            // For example, a view 800 high over a child measured 2000 high reports bottom once the
            // new vertical value reaches 1200, and again on each later change that still meets the
            // test.
            scrollListener.onScrollBottom();
        }
    }
}
