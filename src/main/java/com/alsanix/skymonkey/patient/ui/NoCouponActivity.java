/*
 * Shows a static screen with no coupons under the public title bar: the bar is not dark, is titled
 * with the coupon label and has no right icon, and the data, right-click and click hooks do
 * nothing.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;

/**
 * Description : 无优惠券页面
 */

public class NoCouponActivity extends BasePubBarActivity {

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    /**
     * Nothing is fetched; all content comes from activity_no_coupon.
     */
    @Override
    public void initData() {

    }

    @Override
    public String getBarTitle() {
        return "优惠券";
    }

    @Override
    public int getRightIconRes() {
        return R.drawable.iv_balance_doubt;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_coupon;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onClick(View v) {

    }
}
