/*
 * Payment-password settings menu with two rows. One row opens
 * SetUpOfModifyPayPwdInputOldPwdActivity, the verification step of the change flow, and the other
 * opens SetUpOfGetBackPayPwdActivity. initView finds both rows, bindListeners routes their clicks
 * to this activity, and onClick picks the screen to start by view id.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;

/**
 * 设置支付密码 界面
 */
public class SetUpOfSetPayPwdActivity extends BasePubLeftActivity {
    public RelativeLayout modifyPasswordItem;
    public RelativeLayout forgetPasswordItem;

    @Override
    public boolean getBindTokenStatu() {
        // Returns false, while the password-entry screens return true.
        return false;
    }

    @Override
    public String getPageTitle() {
        return "支付密码设置";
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
        this.modifyPasswordItem = (RelativeLayout) findViewById(R.id.modify_the_pay_password);
        this.forgetPasswordItem = (RelativeLayout) findViewById(R.id.forget_your_password);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Needs initView to have run first; both fields are null before that.
        this.modifyPasswordItem.setOnClickListener(this);
        this.forgetPasswordItem.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_password_settings;
    }

    @Override
    public int getRightIconRes() {
        return 0;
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
        // Ids other than the two rows fall through and do nothing; each row starts its screen
        // without extras.
        switch (v.getId()) {
            case R.id.modify_the_pay_password:
                startActivity(new Intent(this, SetUpOfModifyPayPwdInputOldPwdActivity.class));
                break;
            case R.id.forget_your_password:
                startActivity(new Intent(this, SetUpOfGetBackPayPwdActivity.class));
                break;
        }
    }

    @Override
    public void onBackClick() {
        // Here onBackClick just closes the screen, whereas the password screens use it for the
        // discard dialog.
        finish();
    }
}
