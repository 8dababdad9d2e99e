/*
 * Payment screen on the activity_trans_pay_ui layout. initView binds its container views, and
 * initData fills a wallet-pay parameter bean and a KeyValue with fixed values. launch opens it
 * without extras. The first back press is caught, shows a toast and is consumed, and later presses
 * get the default back handling.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.VideoConsultWalletPayParamBean;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

import app.click.KeyValue;

public class TransPayUIActivity extends BaseActivity {

    public TransPayUiHelperActivity payUiHelper;
    public VideoConsultWalletPayParamBean videoConsultWalletPayParamBean;
    public KeyValue keyValue;
    public LinearLayout union_code_layout;
    public ImageView iv_close;
    public ScrollView scroll_view;
    public LinearLayout ll_root;
    /**
     * Set on the first intercepted back press and never reset, so only one back press per activity
     * instance is caught.
     */
    private boolean backPressedOnce;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_pay_ui;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {
        initPayParams();

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initView() {
        union_code_layout = (LinearLayout) findViewById(R.id.union_code_layout);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        scroll_view = (ScrollView) findViewById(R.id.scroll_view);
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
    }

    private void initPayParams() {
        // Every value here is a literal. The screen takes no order number, amount or duration from
        // its intent: isAdd false, addTimeLen 600, amount 300, and a fixed order number.
        videoConsultWalletPayParamBean = new VideoConsultWalletPayParamBean();
        videoConsultWalletPayParamBean.setIsAdd(false);
        videoConsultWalletPayParamBean.setAddTimeLen(600);
        videoConsultWalletPayParamBean.setOrderNo("401800545934778368");
        videoConsultWalletPayParamBean.setAmount(300);
        keyValue = new KeyValue("V", "2");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores key auto-repeat, so holding back down counts as one press.
        // Any other key, or back after the first press, falls through to super.
        if((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0 && !backPressedOnce){
            backPressedOnce = true;
            Toast.makeText(this, "返回键Back键测试", Toast.LENGTH_SHORT).show();
            // Returning true consumes the event, so the activity stays open after the first back
            // press.
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * No extras or flags are added. The context should be an Activity, because starting an
     * activity from another kind of context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TransPayUIActivity.class);
        context.startActivity(intent);
    }
}
