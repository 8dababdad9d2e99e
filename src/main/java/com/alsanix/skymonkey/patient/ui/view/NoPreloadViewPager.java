/*
 * ViewPager that sets its offscreen limit to one and keeps exactly one page-change listener at a
 * time.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that keeps as few pages beside the current one as the platform allows (one).
 */
public class NoPreloadViewPager extends ViewPager {

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public NoPreloadViewPager(Context context) {
        this(context, null);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 1 is the lowest value ViewPager accepts, so one page on each side is still created.
        setOffscreenPageLimit(1);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Clearing first turns this into a replace, so setting a listener twice leaves only the
        // second one.
        clearOnPageChangeListeners();
        addOnPageChangeListener(listener);
    }
}
