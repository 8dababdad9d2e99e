/*
 * Shows two doctor lists as swipeable tabs, with the attention fragment first and the
 * offline-treatment fragment second. initData builds both fragments and the adapter, attaches the
 * adapter to the pager and links the TabLayout to it. It then selects the first tab and adds
 * TabSelectedListener. initView must already have found the tab layout and pager. The right icon
 * is turned off: hasRightIcon is false, the icon resource is 0 and the right-click handler is
 * empty.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyDoctorFragmentAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.ui.fragment.MyAttentionFragment;
import com.alsanix.skymonkey.patient.ui.fragment.OffLineTreatFragment;

import app.ui.listeners.TabSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的医生
 */
public class _MyDoctorActivity extends BasePubLeftActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public List<BasePagerFragment> fragments;
    public MyAttentionFragment attentionFragment;
    public OffLineTreatFragment offlineFragment;
    public MyDoctorFragmentAdapter pagerAdapter;

    @Override
    public void initView() {
        super.initView();
        tabLayout = findViewById(R.id.tl_order_center);
        viewPager = findViewById(R.id.vp_order_center);
    }

    @Override
    public void initData() {
        initFragments();
        // The adapter has to be set before setupWithViewPager, which builds the tabs from it.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Tab 0 exists because the adapter holds two fragments.
        tabLayout.getTabAt(0).select();
        // Added after the initial select, so that first selection is not reported to this
        // listener.
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public String getPageTitle() {
        return "我的医生";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_doctor;
    }

    @Override
    public void onClick(View v) {

    }

    private void initFragments() {
        // The list order sets the tab order: index 0 is attention and index 1 is offline.
        fragments = new ArrayList<>();
        attentionFragment = new MyAttentionFragment();
        offlineFragment = new OffLineTreatFragment();
        fragments.add(attentionFragment);
        fragments.add(offlineFragment);
        pagerAdapter = new MyDoctorFragmentAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

}
