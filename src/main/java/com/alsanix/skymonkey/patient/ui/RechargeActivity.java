/*
 * Shows a recharge screen that keeps only the payment item matching the PayWay intent extra. When
 * the screen is destroyed, it re-runs initData on the activity that was current on the app's
 * activity stack during initView, if that activity is a BaseActivity.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.base.MyApp;

public class RechargeActivity extends BasePubTextBarActivity {
    public LinearLayout alipayItem;
    public LinearLayout unionpayItem;
    public BaseManagerStackActivity stackActivity;

    @Override
    public String getRightSubTitle() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Captured now so that onDestroy can refresh this activity later.
        stackActivity= MyApp.stackInstance().getCurrentActivity();
        alipayItem = findViewById(R.id.item_alipay);
        unionpayItem = findViewById(R.id.item_unionpay);
    }

    @Override
    public void initData() {
        payWay = getIntent().getStringExtra("PayWay");
        // The extra must be present, since switching on a null String throws NullPointerException;
        // any value that matches neither case hides neither item.
        switch (payWay) {
            case "alipay":
                unionpayItem.setVisibility(View.GONE);
                // Only the first item gets this activity as its click listener.
                alipayItem.setOnClickListener(RechargeActivity.this);
                break;
            case "unionpay":
                alipayItem.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    public String payWay;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A captured activity that is null or not a BaseActivity fails this check and is skipped.
        if (stackActivity instanceof BaseActivity){
            ((BaseActivity) stackActivity).initData();
        }
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }

    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public String getBarTitle() {
        return "充值";
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }
}
