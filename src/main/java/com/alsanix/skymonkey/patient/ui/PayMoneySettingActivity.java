/*
 * Payment settings screen with a single row that opens DefaultCostWay9KWalletActivity. The base
 * class calls the hooks below; bindListeners uses defaultCostWayLayout, which is only assigned in
 * initView, so initView has to run first.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;

/**
 * 描述 : 设置界面里面   支付设置页面
 */
public class PayMoneySettingActivity extends BasePubLeftActivity {

    //支付设置下的     默认医疗费支付方式
    public RelativeLayout defaultCostWayLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_money_setting;
    }

    @Override
    public String getPageTitle() {
        return "支付设置";
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        // Must be assigned before bindListeners runs, or setting the click listener there fails on
        // null.
        defaultCostWayLayout = (RelativeLayout) findViewById(R.id.ll_default_cost_way);
    }

    @Override
    public void onClick(View v) {
        // Only the default payment method row is handled; clicks from any other view fall through
        // and do nothing.
        switch (v.getId()) {
            case R.id.ll_default_cost_way:
                startActivity(new Intent(this, DefaultCostWay9KWalletActivity.class));
                break;
        }
    }

    @Override
    public int getRightIconRes() {
        // Returning 0 here goes together with hasRightIcon returning false, so no right icon is
        // configured.
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        // The back button only closes this screen and passes no result back.
        finish();
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        //默认医疗费支付方式    链接
        defaultCostWayLayout.setOnClickListener(this);
    }
}
