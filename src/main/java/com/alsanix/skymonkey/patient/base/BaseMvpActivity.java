/*
 * Simpler base activity whose onCreate inflates getLayoutId, binds ButterKnife fields to it and
 * then calls initView, so the bound views are ready there.
 */
package com.alsanix.skymonkey.patient.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

public abstract class BaseMvpActivity extends BaseManagerStackActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

}
