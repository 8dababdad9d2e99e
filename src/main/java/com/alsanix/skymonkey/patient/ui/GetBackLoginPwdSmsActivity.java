/*
 * Shows a single tappable screen for starting password recovery: a tap anywhere on the root layout
 * opens the phone-input page with the "find_back_login_pwd" extra set to "tag" and closes this
 * one. Back simply finishes it, with no confirm dialog.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;

/**
 * 找回登录密码：点击后跳转到输入手机号界面
 */
public class GetBackLoginPwdSmsActivity extends BasePubLeftActivity {

    public RelativeLayout rootLayout;

    @Override
    public String getPageTitle() {
        return "找回登录密码";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_back_login_pwd_sms;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        // Returns true, unlike the other three recovery pages shown here.
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout_rl);
    }

    @Override
    public void initData() {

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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.root_layout_rl:
                Intent intent = new Intent(this, GetBackLoginPwdOfInputPhoneActivity.class);
                // The SMS code page reads this same key into findBackFlag.
                intent.putExtra("find_back_login_pwd", "tag");
                startActivity(intent);
                // finish drops this page, so backing out of the phone-input page does not return
                // here.
                finish();
                break;
            default:
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        rootLayout.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        // Here onBackClick closes the page at once.
        finish();
    }
}
