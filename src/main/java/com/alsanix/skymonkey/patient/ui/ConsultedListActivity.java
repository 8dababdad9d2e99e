/*
 * Two-tab history page in which a TabLayout and ViewPager hold two ConsultedListFragment
 * instances, one per tab constant. initView reads the starting tab from the Intent and builds the
 * fragment list before the adapter. No page listener is attached here, so position keeps its
 * starting value. getFragments exposes the list to outside helpers.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.ui.fragment.ConsultedListFragment;

import app.ui.listeners.ConsultedListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约咨询列表&远程会诊列表
 */

public class ConsultedListActivity extends BasePubLeftActivity {
    public static final int TAB_APPOINTMENT = 0;
    public static final int TAB_REMOTE_CONSULT = 1;
    /**
     * Same key as in ConsultationActivity, including the "positon" spelling, which launch and
     * initView must share.
     */
    public static final String EXTRA_POSITION = "positon";
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FragmentPagerAdapter pagerAdapter;
    /** 历史预约列表和远程列表 */
    public List<ConsultedListFragment> fragments;
    /**
     * Holds the starting tab only, since nothing here updates it on swipes.
     */
    public int position = TAB_APPOINTMENT;

    /**
     * Returns the raw list, typed as List, to outside helpers.
     */
    public static List getFragments(ConsultedListActivity activity) {
        return activity.fragments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consulted_list;
    }

    @Override
    public String getPageTitle() {
        return "咨询记录";
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra opens the appointment tab.
        position = getIntent().getIntExtra(EXTRA_POSITION, TAB_APPOINTMENT);
        tabLayout = (TabLayout) findViewById(R.id.id_tablayout);
        viewPager = (ViewPager) findViewById(R.id.vp);
        setupViewPager();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static void launch(Context context) {
        // Opens the appointment history tab by default.
        launch(context, TAB_APPOINTMENT);
    }

    public static void launch(Context context, int position) {
        Intent intent = new Intent(context, ConsultedListActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    private void setupViewPager() {
        initFragments();

        // The adapter must be set before setupWithViewPager so that the tabs take their titles
        // from it.
        if (pagerAdapter != null) {
            viewPager.setAdapter(pagerAdapter);
        }
        tabLayout.setupWithViewPager(viewPager);
        // No offscreen limit is set. ViewPager's default keeps neighbouring pages, which covers
        // both tabs here.
        viewPager.setCurrentItem(position);


    }

    private void initFragments() {
        // Both fragments share one class and differ only by the tab constant, which also fixes
        // their order.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(new ConsultedListFragment(TAB_APPOINTMENT));
            fragments.add(new ConsultedListFragment(TAB_REMOTE_CONSULT));
        }
        pagerAdapter = new ConsultedListPagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    public void onBackClick() {
        // Closes the page whenever the base class calls onBackClick.
        finish();
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onRightClick() {
    }

    /**
     * Returns 0 because hasRightIcon is false and no right icon is shown.
     */
    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }
}
