/*
 * Same bar as BasePubBarActivity, but the back area gets no listener in setContentView.
 * setContentView wraps the page under the bar and finds the bar views. initView fills them from
 * getPageTitle, isBarDark and the right-icon getters, and bindListeners routes the back area to
 * onBackClick and the right icon to onRightClick.
 */
package com.alsanix.skymonkey.patient.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

import app.patient.callback.LeftBarActionClickListener;
import app.patient.callback.LeftBarBackClickListener;

/**
 * Screen with a title bar: a back button on the left (runs {@link #onBackClick()}), the title
 * and an optional icon on the right (runs {@link #onRightClick()}). Subclasses call
 * super.initView() and super.bindListeners() first.
 */
public abstract class BasePubLeftActivity extends BaseActivity {

    public LinearLayout titleBar;
    public RelativeLayout leftLayout;
    public ImageView leftIconView;
    public TextView titleView;
    public RelativeLayout rightIconLayout;
    public ImageView rightIconView;

    @Override
    public void setContentView(int layoutResID) {
        // The page goes below the bar in one vertical LinearLayout. The fields below are found in
        // it, so they stay null until this has run.
        super.setContentView(PubTitleBar.wrap(this, R.layout.layout_pub_title_bar, layoutResID));
        activity = this;
        titleBar = (LinearLayout) findViewById(R.id.ll_title_bar);
        leftLayout = (RelativeLayout) findViewById(R.id.rl_back);
        leftIconView = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        rightIconLayout = (RelativeLayout) findViewById(R.id.rl_right_icon);
        rightIconView = (ImageView) findViewById(R.id.iv_right_icon);
    }

    @Override
    public void initView() {
        titleView.setText(getPageTitle());
        PubTitleBar.paint(titleBar, titleView, leftIconView, isBarDark());
        // When hasRightIcon is false, getRightIconRes is never called, so a subclass without an
        // icon can return 0 there.
        if (hasRightIcon()) {
            rightIconLayout.setVisibility(View.VISIBLE);
            rightIconView.setImageResource(getRightIconRes());
        } else {
            rightIconLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListeners() {
        // Both bar listeners are created only here. A subclass that overrides bindListeners
        // without calling super leaves both bar buttons without a listener.
        leftLayout.setOnClickListener(new LeftBarBackClickListener(this));
        rightIconLayout.setOnClickListener(new LeftBarActionClickListener(this));
    }

    public abstract String getPageTitle();

    public abstract boolean isBarDark();

    public abstract boolean hasRightIcon();

    public abstract int getRightIconRes();

    public abstract void onRightClick();

    /**
     * The back button of the bar.
     */
    public abstract void onBackClick();
}
