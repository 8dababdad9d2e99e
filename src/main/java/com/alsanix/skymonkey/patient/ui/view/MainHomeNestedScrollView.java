/*
 * Extends NestedScrollView so that every scroll change is passed, scaled down, to an optional
 * listener.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 主界面的下拉联动ScrollView。
 *
 */

public class MainHomeNestedScrollView extends NestedScrollView {

    /**
     * While null, scroll changes are not reported.
     */
    public MainHomeScrollListener scrollListener;

    public MainHomeNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MainHomeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainHomeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // 回调按0.65缩放后的滚动距离
        if (scrollListener != null) {
            // Uses getScrollY rather than the t argument; for example, a scroll offset of 200
            // pixels is reported as 130.0.
            scrollListener.onScrolled(getScrollY() * 0.65f);
        }
    }

    public void setOnMainHomeScrollListener(MainHomeScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Receives the scaled vertical offset as a float in pixels, once per scroll change.
     */
    public interface MainHomeScrollListener {
        void onScrolled(float scrollY);
    }


}
