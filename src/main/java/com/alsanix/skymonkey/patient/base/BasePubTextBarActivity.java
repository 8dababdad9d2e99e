/*
 * Uses the same title bar layout as the icon screens but shows a text button on the right.
 * setContentView wraps the page under the bar and finds the views. initView sets the title,
 * colours and right text from the getters, and bindListeners makes the back area finish the screen
 * and the right text call onLeftClick.
 */
package com.alsanix.skymonkey.patient.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alsanix.skymonkey.patient.R;

import app.patient.callback.TextBarActionClickListener;
import app.patient.callback.TextBarFinishClickListener;

/**
 * Screen with a title bar: a back button on the left (finishes the screen), the title and an
 * optional text button on the right (runs {@link #onLeftClick()}). Subclasses call
 * super.initView() and super.bindListeners() first.
 */
public abstract class BasePubTextBarActivity extends BaseActivity {

    public LinearLayout titleBar;
    public RelativeLayout leftLayout;
    public ImageView leftIconView;
    public TextView titleView;
    public RelativeLayout rightSubTitleLayout;
    public TextView rightSubTitleView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(PubTitleBar.wrap(this, R.layout.layout_pub_title_bar, layoutResID));
        activity = this;
        titleBar = (LinearLayout) findViewById(R.id.ll_title_bar);
        leftLayout = (RelativeLayout) findViewById(R.id.rl_back);
        leftIconView = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        rightSubTitleLayout = (RelativeLayout) findViewById(R.id.rl_right_sub_title);
        rightSubTitleView = (TextView) findViewById(R.id.tv_sub_title);
    }

    @Override
    public void initView() {
        titleView.setText(getBarTitle());
        PubTitleBar.paint(titleBar, titleView, leftIconView, isBarDark());
        // getRightSubTitle and getRightSubTitleColor are asked only when hasRightSubTitle is true.
        // Otherwise the area is GONE and takes no space.
        if (hasRightSubTitle()) {
            rightSubTitleLayout.setVisibility(View.VISIBLE);
            rightSubTitleView.setText(getRightSubTitle());
            // 0 keeps the text view's current colour. Any other value is resolved as a colour
            // resource id, so a plain ARGB value here makes ContextCompat.getColor throw
            // Resources.NotFoundException. The getter is called twice, so it should return the
            // same value each time.
            if (getRightSubTitleColor() != 0) {
                rightSubTitleView.setTextColor(ContextCompat.getColor(this, getRightSubTitleColor()));
            }
        } else {
            rightSubTitleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListeners() {
        // The bar views are found in setContentView, so this must run after it; otherwise
        // leftLayout and rightSubTitleLayout are null.
        leftLayout.setOnClickListener(new TextBarFinishClickListener(this));
        rightSubTitleLayout.setOnClickListener(new TextBarActionClickListener(this));
    }

    public abstract String getBarTitle();

    public abstract boolean isBarDark();

    public abstract boolean hasRightSubTitle();

    public abstract String getRightSubTitle();

    /**
     * A colour resource for the right text, or 0 for the bar's own colour.
     */
    public abstract int getRightSubTitleColor();

    /**
     * The right text button of the bar.
     */
    public abstract void onLeftClick();
}
