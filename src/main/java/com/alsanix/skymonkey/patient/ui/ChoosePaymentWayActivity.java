/*
 * Payment-way screen on BasePubBarActivity whose overrides supply no content: no layout, an empty
 * bar title, a light bar and no right icon, with the lifecycle hooks only delegating to the base
 * class.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.base.BasePubBarActivity;

public class ChoosePaymentWayActivity extends BasePubBarActivity {

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    /**
     * @return 页面title*/
    @Override
    public String getBarTitle() {
        return "";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        // Layout id 0 means no layout resource is named here.
        return 0;
    }
}
