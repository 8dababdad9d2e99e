/*
 * Shows two order pages in a pager under a sliding tab strip, opening on the page named by the
 * "orderType" extra. initView builds both fragments and an AccountDetailAdapter through
 * initComponents, links strip and pager, selects and enlarges the starting tab, then hands later
 * tab changes to a MainOrderEvaluationTabListener given the activity. The back button and the back
 * key both just finish the screen.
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
import com.alsanix.skymonkey.patient.adapter.AccountDetailAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.ui.UnTransactionActivity;

import order.listeners.MainOrderEvaluationTabListener;

import java.util.ArrayList;
import java.util.List;

public class MainOrderEvaluationActivity extends BaseActivity {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public AccountDetailAdapter pagerAdapter;
    public int orderType;
    public String orderTypeLabel;
    public RelativeLayout backButton;
    public RelativeLayout rightSubTitleLayout;

    public OrderUnEvaluationListFragment unEvaluationListFragment;
    public OrderEvaluationListFragment evaluationListFragment;
    /**
     * Index 0 holds the OrderUnEvaluationListFragment and 1 the OrderEvaluationListFragment; these
     * are the indexes initView and setTabTextSizes use.
     */
    public List<BasePagerFragment> fragments;

    private void initComponents() {
        fragments = new ArrayList<>();
        unEvaluationListFragment = new OrderUnEvaluationListFragment();
        evaluationListFragment = new OrderEvaluationListFragment();
        fragments.add(unEvaluationListFragment);
        fragments.add(evaluationListFragment);
        pagerAdapter = new AccountDetailAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp_order_center);
        backButton = (RelativeLayout) findViewById(R.id.rl_back);
        rightSubTitleLayout = (RelativeLayout) findViewById(R.id.rl_right_sub_title);
        // Defaults to 0 when absent, as it is for callers of start, which writes no extra.
        orderType = getIntent().getIntExtra("orderType", 0);
        initComponents();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Only 0 and 1 are handled; orderType 1 selects the second page and sizes its title 20 and
        // the first 16, while any other value skips both selection and sizing.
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
        }
        tabLayout.setOnTabSelectListener(new MainOrderEvaluationTabListener(this));
    }

    /**
     * Active title 20, other title 16; it needs both title views, so it runs only after
     * setViewPager. Other indexes change nothing.
     */
    private void setTabTextSizes(int activeIndex) {
        switch (activeIndex) {
            case 0:
                tabLayout.getTitleView(0).setTextSize(20);
                tabLayout.getTitleView(1).setTextSize(16);
                break;
            case 1:
                tabLayout.getTitleView(0).setTextSize(16);
                tabLayout.getTitleView(1).setTextSize(20);
                break;
        }
    }

    @Override
    public void bindListeners() {
        backButton.setOnClickListener(this);
        rightSubTitleLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            // Unlike the order center screen, leaving here does not switch the main screen's tab.
            finish();
        } else if (id == R.id.rl_right_sub_title) {
            startActivity(new Intent(this, UnTransactionActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_order_center;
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
        // A first back press finishes and consumes the key; repeats and other keys reach the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MainOrderEvaluationActivity.class);
        context.startActivity(starter);
    }


    /**
     * Same as start but writes the "orderType" extra, which should be 0 or 1 to pick the opening
     * page.
     */
    public static void startWithOrderType(Context context, int orderType) {
        Intent starter = new Intent(context, MainOrderEvaluationActivity.class);
        starter.putExtra("orderType", orderType);
        context.startActivity(starter);
    }

    /**
     * Lets code outside the class, given the activity, call the private title sizing.
     */
    public static void applyTabTextSize(MainOrderEvaluationActivity activity, int activeIndex) {
        activity.setTabTextSizes(activeIndex);
    }
}
