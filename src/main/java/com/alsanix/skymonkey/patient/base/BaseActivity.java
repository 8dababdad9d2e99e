/*
 * Gives subclasses a fixed setup order. onCreate inflates getLayoutId, caches the content view and
 * registers the keyboard listener. It then calls initView, initData and bindListeners in that
 * order, so data setup can rely on views already found, and listeners can rely on both.
 */
package com.alsanix.skymonkey.patient.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alsanix.skymonkey.patient.manager.KeyboardHeightGetHelper;

/**
 * activity 封装
 */
public abstract class BaseActivity extends BaseManagerStackActivity implements View.OnClickListener{

    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initContentView();
        KeyboardHeightGetHelper.addKeyboardListener(this);
        initComponents();
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void bindListeners();

    public abstract int getLayoutId();

    private void initComponents() {
        initView();
        initData();
        bindListeners();
    }

    /**
     * 沉侵状态栏 4.4 以上
     */
    public void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The translucent status flag exists only from KitKat onward, so older releases skip
            // it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
        }
    }
}
