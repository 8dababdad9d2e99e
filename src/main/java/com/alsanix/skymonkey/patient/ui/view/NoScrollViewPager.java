/*
 * Provides a ViewPager whose drag-to-swipe can be switched off. While noScroll is true,
 * ACTION_MOVE events are neither intercepted nor handled, so finger drags never turn the page,
 * while down, up and other actions still reach the normal ViewPager handling. The flag starts from
 * a layout attribute or defaults to true, and setNoScroll changes it at run time.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.alsanix.skymonkey.patient.R;

/**
 * viewpager无法左右滑动的解决办法
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Defaults to true, so a pager created in code without attributes starts locked.
     */
    public boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        this(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NoScrollViewPager);
            // Reads index 0 of the NoScrollViewPager styleable; if the attribute is absent, it
            // falls back to true.
            noScroll = ta.getBoolean(0, true);
            ta.recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only move events are filtered; returning false here means the pager does not take the
        // gesture from its children.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return noScroll ? false : super.onInterceptTouchEvent(event);
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_MOVE) {// 表示屏幕是滑动的状态的时候，是不执行滑动事件
            // Returning false for moves means the drag is not consumed, so ViewPager never runs
            // its page-dragging logic.
            return noScroll ? false : super.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
