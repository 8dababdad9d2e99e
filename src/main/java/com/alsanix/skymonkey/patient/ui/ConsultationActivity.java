/*
 * Deprecated two-tab page that holds an appointment list and a remote-consultation list in a
 * ViewPager tied to a TabLayout. initView reads the starting tab from the Intent and then builds
 * the fragments and adapter in that order. ConsultationPageListener is attached for page changes,
 * and the static setPosition and getFragments expose position and the fragment list to outside
 * helpers. onRightClick uses position to pick the current fragment.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.ui.fragment.AppointmentFragment;
import com.alsanix.skymonkey.patient.ui.fragment.MyRemoteConsultFragment;

import app.ui.listeners.ConsultationPageListener;
import app.ui.listeners.ConsultationPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约咨询/远程会诊 页面
 */
@Deprecated
public class ConsultationActivity extends BasePubLeftActivity {
    /**
     * Tab indices match the order in which initFragments adds the fragments. Only two fragments
     * are created, so TAB_OTHER has no page.
     */
    public static final int TAB_APPOINTMENT = 0;

    public static final int TAB_REMOTE_CONSULT = 1;
    public static final int TAB_OTHER = 2;


    /**
     * Key shared by launch and initView. The value "positon" must stay spelled exactly as it is on
     * both sides.
     */
    public static final String EXTRA_POSITION = "positon";

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FragmentPagerAdapter pagerAdapter;

    public List<BasePagerFragment> fragments;
    /** 当前页的索引 */
    public int position = 0;

    public static int setPosition(ConsultationActivity activity, int position) {
        activity.position = position;
        return position;
    }

    public static List getFragments(ConsultationActivity activity) {
        return activity.fragments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation;
    }

    @Override
    public String getPageTitle() {
        return "预约咨询";
    }

    @Override
    public void initView() {
        super.initView();
        // Falls back to the appointment tab when the extra is missing.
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

    public static void launch(Context context, int position) {
        Intent intent = new Intent(context, ConsultationActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    private void setupViewPager(){
        // Fragments and adapter must exist before the adapter is set and the tabs are linked,
        // because setupWithViewPager builds its tabs from the adapter.
        initFragments();

        if (pagerAdapter != null) {
            viewPager.setAdapter(pagerAdapter);
        }
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 2 covers every page here, so neither fragment is destroyed when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(position);

        // The listener is added after setCurrentItem, so the initial jump to position does not
        // reach it.
        viewPager.addOnPageChangeListener(new ConsultationPageListener(this));


    }

    private void initFragments(){
        // The fragment list is built only once, but the adapter is recreated on every call.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(new AppointmentFragment(0));
            fragments.add(new MyRemoteConsultFragment());
        }
        pagerAdapter = new ConsultationPagerAdapter(this, getSupportFragmentManager());
    }




    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public void onBackClick() {
        // Closes the page whenever the base class calls onBackClick.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // Assumes position is a valid index into fragments. Only an AppointmentFragment gets
        // onHide.
        BasePagerFragment currentFragment = fragments.get(position);
        if (currentFragment instanceof AppointmentFragment) {
            ((AppointmentFragment) currentFragment).onHide();
        }
    }

    @Override
    public int getRightIconRes() {
        return R.drawable.add_icon;
    }

    @Override
    public void onClick(View v) {
    }
}
