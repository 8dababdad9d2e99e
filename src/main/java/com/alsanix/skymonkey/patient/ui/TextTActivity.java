/*
 * Activity that uses the find-doctor item layout as its whole screen, reports false from
 * getBindTokenStatu, and leaves its data, view, click and listener hooks empty.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;

public class TextTActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.item_find_doctor_layout;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initView() {

    }
}
