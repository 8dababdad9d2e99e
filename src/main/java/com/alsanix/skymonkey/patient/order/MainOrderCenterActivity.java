/*
 * Hosts a five-page order list behind a sliding tab strip and opens on the page chosen by the
 * caller. initView finds the views, reads the "orderType" extra, builds the five list fragments
 * and their pager adapter, links the strip to the pager, then selects the requested tab and
 * enlarges its title. Tab changes after that go to a MainOrderCenterTabListener that is given the
 * activity. The header back button and onBackPressed switch the main screen to its tab 4 before
 * leaving, while a plain back key press in onKeyDown just finishes.
 */
package com.alsanix.skymonkey.patient.order;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OrderAllCenterAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.UnTransactionActivity;

import order.listeners.MainOrderCenterTabListener;

import java.util.ArrayList;
import java.util.List;

public class MainOrderCenterActivity extends BaseActivity {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public OrderAllCenterAdapter pagerAdapter;
    /**
     * Index of the tab to open, read from the "orderType" extra in initView; 0 when the extra is
     * absent.
     */
    public int orderType;
    public String orderTypeLabel;
    public RelativeLayout backButton;
    public RelativeLayout rightSubTitleLayout;

    public OrderAllListFragment allListFragment;
    public OrderUnPayListFragment unPayListFragment;
    public OrderInServiceListFragment inServiceListFragment;
    public OrderCompletedListFragment completedListFragment;
    public OrderCancelledListFragment cancelledListFragment;
    /**
     * Pager pages; the order in which initFragments adds them fixes the indexes 0 to 4 that
     * initView and setTabTextSizes use, from OrderAllListFragment at 0 to
     * OrderCancelledListFragment at 4.
     */
    public List<BasePagerFragment> fragments;

    // Selects tab 4 on the main screen, then finishes the top activity
    private void returnToMainTab() {
        MyApp.stackInstance().getMainActivity().tabLayout.switchTab2(4);
        MyApp.stackInstance().finishCurrentActivity();
    }

    /**
     * Creates fresh fragments on every call and wraps them in an adapter backed by the support
     * fragment manager; initView must call it before handing the adapter to the pager.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        allListFragment = new OrderAllListFragment();
        unPayListFragment = new OrderUnPayListFragment();
        inServiceListFragment = new OrderInServiceListFragment();
        completedListFragment = new OrderCompletedListFragment();
        cancelledListFragment = new OrderCancelledListFragment();
        fragments.add(allListFragment);
        fragments.add(unPayListFragment);
        fragments.add(inServiceListFragment);
        fragments.add(completedListFragment);
        fragments.add(cancelledListFragment);
        pagerAdapter = new OrderAllCenterAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void initView() {
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vp_order_center);
        backButton = (RelativeLayout) findViewById(R.id.rl_back);
        rightSubTitleLayout = (RelativeLayout) findViewById(R.id.rl_right_sub_title);

        // The key must match the one written by start; a missing extra gives 0, the first page.
        orderType = getIntent().getIntExtra("orderType", 0);
        initFragments();
        viewPager.setAdapter(pagerAdapter);
        // The strip builds its titles from the pager here, so the title views that setTabTextSizes
        // touches exist only after this call.
        tabLayout.setViewPager(viewPager);

        // Each case selects the tab, runs the strip's page-selected handling so it draws that tab
        // as current, and sizes the titles. For example orderType 3 selects index 3 and makes its
        // title 20 while the other four stay 16. A value outside 0 to 4 matches no case, so
        // nothing is selected or resized here.
        switch (orderType) {
            case 0:
                tabLayout.setCurrentTab(0);
                tabLayout.onPageSelected(0);
                setTabTextSizes(0);
                break;
            case 1:
                tabLayout.setCurrentTab(1);
                tabLayout.onPageSelected(1);
                setTabTextSizes(1);
                break;
            case 2:
                tabLayout.setCurrentTab(2);
                tabLayout.onPageSelected(2);
                setTabTextSizes(2);
                break;
            case 3:
                tabLayout.setCurrentTab(3);
                tabLayout.onPageSelected(3);
                setTabTextSizes(3);
                break;
            case 4:
                tabLayout.setCurrentTab(4);
                tabLayout.onPageSelected(4);
                setTabTextSizes(4);
                break;
        }
        tabLayout.setOnTabSelectListener(new MainOrderCenterTabListener(this));
    }

    /**
     * Makes the active title 20 and the other four 16, in TextView's default sp units. It expects
     * five title views, so it must run after setViewPager; an index outside 0 to 4 changes
     * nothing.
     */
    private void setTabTextSizes(int activeIndex) {
        switch (activeIndex) {
            case 0:
                tabLayout.getTitleView(0).setTextSize(20);
                tabLayout.getTitleView(1).setTextSize(16);
                tabLayout.getTitleView(2).setTextSize(16);
                tabLayout.getTitleView(3).setTextSize(16);
                tabLayout.getTitleView(4).setTextSize(16);
                break;
            case 1:
                tabLayout.getTitleView(0).setTextSize(16);
                tabLayout.getTitleView(1).setTextSize(20);
                tabLayout.getTitleView(2).setTextSize(16);
                tabLayout.getTitleView(3).setTextSize(16);
                tabLayout.getTitleView(4).setTextSize(16);
                break;
            case 2:
                tabLayout.getTitleView(0).setTextSize(16);
                tabLayout.getTitleView(1).setTextSize(16);
                tabLayout.getTitleView(2).setTextSize(20);
                tabLayout.getTitleView(3).setTextSize(16);
                tabLayout.getTitleView(4).setTextSize(16);
                break;
            case 3:
                tabLayout.getTitleView(0).setTextSize(16);
                tabLayout.getTitleView(1).setTextSize(16);
                tabLayout.getTitleView(2).setTextSize(16);
                tabLayout.getTitleView(3).setTextSize(20);
                tabLayout.getTitleView(4).setTextSize(16);
                break;
            case 4:
                tabLayout.getTitleView(0).setTextSize(16);
                tabLayout.getTitleView(1).setTextSize(16);
                tabLayout.getTitleView(2).setTextSize(16);
                tabLayout.getTitleView(3).setTextSize(16);
                tabLayout.getTitleView(4).setTextSize(20);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Runs before the superclass call, so the main screen already shows tab 4 when this screen
        // leaves.
        returnToMainTab();
        super.onBackPressed();
    }

    @Override
    public void bindListeners() {
        // Both views send clicks to this activity's onClick, which tells them apart by view id.
        backButton.setOnClickListener(this);
        rightSubTitleLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            returnToMainTab();
        } else if (id == R.id.rl_right_sub_title) {
            startActivity(new Intent(this, UnTransactionActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_order_center;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press with no repeats finishes the screen directly and returns true to mark
        // the key handled; held-key repeats and all other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the "orderType" extra that initView reads; pass 0 to 4 to choose the opening page.
     */
    public static void start(Context context, int orderType) {
        Intent starter = new Intent(context, MainOrderCenterActivity.class);
        starter.putExtra("orderType", orderType);
        context.startActivity(starter);
    }

    /**
     * Static bridge so code outside the class, given the activity, can resize titles through the
     * private setTabTextSizes.
     */
    public static void applyTabTextSize(MainOrderCenterActivity activity, int activeIndex) {
        activity.setTabTextSizes(activeIndex);
    }
}
