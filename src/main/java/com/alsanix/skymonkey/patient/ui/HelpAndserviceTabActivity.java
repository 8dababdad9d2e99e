/*
 * Shows common help topics as five tabs over a NoScrollViewPager. Each tab is a
 * HelpAndServiceH5Fragment built with an index from 0 to 4. initView calls the base setup, finds
 * the tab layout and pager, then setupTabs builds the fragments and a HelpTabPagerAdapter that is
 * given this activity. It links tabs to pages, selects the first tab and attaches
 * HelpTabSelectedListener. getFragments lets outside code reach the fragment list.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.bean.HelpServiceData;
import com.alsanix.skymonkey.patient.ui.fragment.HelpAndServiceH5Fragment;
import com.alsanix.skymonkey.patient.ui.view.NoScrollViewPager;

import app.ui.listeners.HelpTabPagerAdapter;
import app.ui.listeners.HelpTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class HelpAndserviceTabActivity extends BasePubBarActivity {

    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    /**
     * Filled once by initFragments and exposed through getFragments; it holds exactly five
     * fragments with indices 0 to 4.
     */
    public List<BasePagerFragment> fragments;
    public FragmentPagerAdapter pagerAdapter;
    public HelpServiceData helpServiceData;


    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.help_service_tab_layout;
    }

    @Override
    public String getBarTitle() {
        return "常见问题";
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public boolean isBarDark() {
        return false;
    }


    @Override
    public void initData() {

    }

    private void initFragments() {
            // The fragment list is built only on the first call, but a new pager adapter is
            // created on every call.
            if (fragments == null) {
                fragments = new ArrayList<>();
                HelpAndServiceH5Fragment fragment1 = new HelpAndServiceH5Fragment(0);
                HelpAndServiceH5Fragment fragment2 = new HelpAndServiceH5Fragment(1);
                HelpAndServiceH5Fragment fragment3 = new HelpAndServiceH5Fragment(2);
                HelpAndServiceH5Fragment fragment4 = new HelpAndServiceH5Fragment(3);
                HelpAndServiceH5Fragment fragment5 = new HelpAndServiceH5Fragment(4);
                fragments.add(fragment1);
                fragments.add(fragment2);
                fragments.add(fragment3);
                fragments.add(fragment4);
                fragments.add(fragment5);
            }
            // The adapter receives the activity rather than the list; the list stays reachable
            // through getFragments.
            pagerAdapter = new HelpTabPagerAdapter(this, getSupportFragmentManager());
    }

    private void setupTabs() {
        initFragments();

            if (pagerAdapter != null) {
                viewPager.setAdapter(pagerAdapter);
            }
            // Tabs are generated from the adapter's pages, so this follows setAdapter.
            tabLayout.setupWithViewPager(viewPager);
            // A limit of 5 keeps all five pages alive, since at most four pages ever sit beside
            // the current one.
            viewPager.setOffscreenPageLimit(5);
            // Tab 0 exists because five pages were added; it is selected before the selection
            // listener is attached, so that listener does not receive this initial selection.
            tabLayout.getTabAt(0).select();
            tabLayout.addOnTabSelectedListener(new HelpTabSelectedListener(this));
    }


    @Override
    public void initView() {
        // The base class setup runs first, before this screen's views are looked up.
        super.initView();
        tabLayout = findViewById(R.id.my_tablayout);
        viewPager = findViewById(R.id.vp);
        setupTabs();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    public static List<BasePagerFragment> getFragments(HelpAndserviceTabActivity activity) {
        return activity.fragments;
    }

    /**
     * 开启当前Activity
     * @param context 上下文对象
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, HelpAndserviceTabActivity.class));
    }
}
