/*
 * Displays the rule layout and nothing more: every lifecycle hook and the click handler are empty,
 * so no views are looked up, no data is loaded and no listeners are set.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;

public class RedPackageRuleActivity extends BaseActivity {

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_package_rule;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {

    }
}
