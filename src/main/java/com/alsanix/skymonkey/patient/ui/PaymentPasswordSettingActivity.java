/*
 * Payment password settings screen with two rows. One opens the screen for entering the old
 * password, and the other shows a loading indicator and posts a forget-password request.
 * PaymentPasswordSettingCallback, built with this activity, handles the response. Both rows are
 * found in initView and wired in bindListeners, so initView must run first.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.ui.listeners.PaymentPasswordSettingCallback;

/**
 * @title：支付密码设置     主界面
 */
public class PaymentPasswordSettingActivity extends BasePubLeftActivity {

    //修改支付密码
    public RelativeLayout modifyPayPwdLayout;
    //忘记密码
    public RelativeLayout forgetPwdLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_password_settings;
    }

    @Override
    public String getPageTitle() {
        return "支付密码设置";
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
        modifyPayPwdLayout = (RelativeLayout) findViewById(R.id.modify_the_pay_password);
        // Both rows must be found here, before bindListeners attaches this activity as their click
        // listener.
        forgetPwdLayout = (RelativeLayout) findViewById(R.id.forget_your_password);
    }

    @Override
    public void onClick(View v) {
        // Both rows share this activity as listener, so the view id is what tells them apart;
        // other ids are ignored.
        switch (v.getId()) {
            case R.id.modify_the_pay_password:        //修改支付密码
                startActivity(new Intent(this, SetUpOfModifyPayPwdInputOldPwdActivity.class));
                break;
            case R.id.forget_your_password:          //忘记密码
                requestForgetPassword();
                break;
        }
    }

    //忘记支付密码的接口
    private void requestForgetPassword() {
        // Nothing in this class hides the loading indicator; the request's callback, which
        // receives this activity, is the only other code involved.
        LoadingUtils.showLoading(this, "请稍候...");
        // The request is posted with a null body; the callback gets this activity so it can act on
        // the screen when the response arrives.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-service.example/account/v1/predeposit/pay-password/forget", null, new PaymentPasswordSettingCallback(this));
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void bindListeners() {
        // Each row gets the same listener, this activity, and onClick dispatches by id.
        super.bindListeners();
        //修改支付密码
        modifyPayPwdLayout.setOnClickListener(this);
        //忘记密码
        forgetPwdLayout.setOnClickListener(this);
    }
}
