/*
 * A single-line TextView that scrolls its text horizontally, and that reports itself as focused so
 * the scrolling runs without real focus.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 实现水平方向文字滚动显示
 */
public class MarqueeTextView extends AppCompatTextView {

    /**
     * -1 tells TextView to repeat the marquee indefinitely. The limit is applied only in
     * initMarquee during construction, so setMarqueeNum after that changes only this field and not
     * the scrolling.
     */
    public int marqueeRepeatLimit = -1;

    public MarqueeTextView(Context context) {
        super(context);
        initMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMarquee();
    }

    private void initMarquee() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(marqueeRepeatLimit);
        setSingleLine(true);
    }

    public void setMarqueeNum(int num) {
        marqueeRepeatLimit = num;
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
