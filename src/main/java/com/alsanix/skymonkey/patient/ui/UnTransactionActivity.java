/*
 * Shows two pages of account items not yet credited: a recharge page and a refund page, under a
 * tab strip. initView finds the TabLayout and ViewPager, builds the fragments and adapter, links
 * the tabs to the pager and selects the first tab. The title bar is set through overrides: a fixed
 * title, no right icon and a light bar.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AccountDetailAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.ui.fragment.RechargeFragment;
import com.alsanix.skymonkey.patient.ui.fragment.RefundFragment;

import app.ui.listeners.TabSelectedListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户页面未到账
 */

public class UnTransactionActivity extends BasePubBarActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    //fragment集合
    public List<BasePagerFragment> fragments;
    //适配器
    public AccountDetailAdapter pagerAdapter;


    /**
     * List order fixes the tab order: index 0 is recharge and index 1 is refund. The adapter is
     * created here, so this must run before setAdapter.
     */
    private void initFragments(){
        fragments = new ArrayList<>();
        RechargeFragment rechargeFragment = new RechargeFragment();
        RefundFragment refundFragment = new RefundFragment();
        fragments.add(rechargeFragment);
        fragments.add(refundFragment);
        pagerAdapter = new AccountDetailAdapter(getSupportFragmentManager(), fragments);

    }
    @Override
    public String getBarTitle() {
        return "未到账";
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        // Zero stands for no icon, which matches hasRightIcon returning false.
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.un_transaction_layout;
    }

    @Override
    public void initView() {
        super.initView();

        tabLayout = (TabLayout) findViewById(R.id.tl_tab_center);
        viewPager = (ViewPager) findViewById(R.id.vp_order_center);
        initFragments();
        // pagerAdapter is non-null only because initFragments ran on the line above.
        viewPager.setAdapter(pagerAdapter);

        // setupWithViewPager builds the tabs from the adapter, so it has to follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // getTabAt(0) is non-null only if the adapter reports at least one page.
        tabLayout.getTabAt(0).select();
        // The listener is added after the initial select, so that first selection is not passed to
        // it.
        tabLayout.addOnTabSelectedListener(new TabSelectedListener2(this));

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
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
