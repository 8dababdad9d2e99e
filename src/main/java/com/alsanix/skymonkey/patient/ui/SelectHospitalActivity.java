/*
 * Hospital search page built on BasePubSearchTitleActivity that reuses the city picker's layout,
 * with initView and bindListeners passing their work to the base class.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubSearchTitleActivity;

/**
 * @description 搜索医院
 */
public class SelectHospitalActivity extends BasePubSearchTitleActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public boolean getBindTokenStatu() {
        // Returns true, while the other search and picker pages in this package return false.
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSearch(String keyword) {

    }

    @Override
    public void onConfirmClick() {

    }

    @Override
    public void onBackClick() {
    }
}
