/*
 * Shows four wallet record lists, namely consumption, recharge, reward and refunds, as pages of a
 * ViewPager bound to a TabLayout, opening on the tab index passed in the intent. start() builds
 * that intent; initView creates the fragments and adapter, attaches the adapter, binds the tabs,
 * selects the requested tab and only then adds AccountDetailsTabListener, so that listener is not
 * notified of the initial selection. The title bar back button and the back key both close the
 * screen, and the right subtitle opens UnTransactionActivity.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.ui.listeners.AccountDetailsTabListener;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AccountDetailAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.ui.fragment.WalletConsumptionListFragmentV2;
import com.alsanix.skymonkey.patient.ui.fragment.WalletRechargeListFragment;
import com.alsanix.skymonkey.patient.ui.fragment.WalletRefundsListFragment;
import com.alsanix.skymonkey.patient.ui.fragment.WalletRewardListFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AccountDetailsActivity extends BaseActivity {

    public static final String EXTRA_SELECT_TAB = "account_detail_select_tab";
    public RelativeLayout backButton;
    public RelativeLayout subTitleButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Exposed through getTabName for classes holding this activity; nothing in this class assigns
     * it, so it stays null unless set from outside.
     */
    public String tabName;
    public List<BasePagerFragment> fragments;
    public AccountDetailAdapter adapter;
    public WalletRechargeListFragment rechargeFragment;
    public WalletRewardListFragment rewardFragment;
    public WalletRefundsListFragment refundsFragment;
    public WalletConsumptionListFragmentV2 consumptionFragment;

    /**
     * Index of the refunds page, which is the fourth fragment added in initComponents.
     */
    public static final int TAB_REFUNDS = 3;//TAB state: refunds

    public static String getTabName(AccountDetailsActivity activity) {
        return activity.tabName;
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tl_order_center);
        viewPager = findViewById(R.id.vp_order_center);
        backButton = findViewById(R.id.rl_title_bar_left);
        subTitleButton = findViewById(R.id.rl_right_sub_title);
        initComponents();
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // The extra defaults to 0, the consumption tab; values outside 0 to 3 select nothing,
        // leaving the pager on its first page.
        int selectTab = getIntent().getIntExtra(EXTRA_SELECT_TAB, 0);
        switch (selectTab) {
            case 0:
                // getTabAt only returns a tab after setupWithViewPager has created tabs from the
                // adapter's four pages, so this selection must stay after that call.
                tabLayout.getTabAt(0).select();
                break;
            case 1:
                tabLayout.getTabAt(1).select();
                break;
            case 2:
                tabLayout.getTabAt(2).select();
                break;
            case TAB_REFUNDS:
                tabLayout.getTabAt(TAB_REFUNDS).select();
                break;
            default:
                break;
        }
        tabLayout.addOnTabSelectedListener(new AccountDetailsTabListener(AccountDetailsActivity.this));
    }

    /**
     * The order of the add calls fixes the tab order: 0 consumption, 1 recharge, 2 reward, 3
     * refunds, which the select-tab values and TAB_REFUNDS rely on.
     */
    private void initComponents() {
        fragments = new ArrayList<>();
        consumptionFragment = new WalletConsumptionListFragmentV2();
        rechargeFragment = new WalletRechargeListFragment();
        rewardFragment = new WalletRewardListFragment();
        refundsFragment = new WalletRefundsListFragment();
        fragments.add(consumptionFragment);
        fragments.add(rechargeFragment);
        fragments.add(rewardFragment);
        fragments.add(refundsFragment);

        // The adapter gets the same list instance, so pages are exactly the fragments created
        // above.
        adapter = new AccountDetailAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        backButton.setOnClickListener(this);
        subTitleButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_bar_left:
                finish();
                break;
            case R.id.rl_right_sub_title:
                startActivity(new Intent(AccountDetailsActivity.this, UnTransactionActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event, with repeat count 0, finishes and is consumed; repeated
        // events go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_9k_account_detail;
    }

    /**
     * Callers pass a tab index from 0 to 3; it is read back in initView.
     */
    public static void start(Context context, int selectTab){
        Intent intent = new Intent(context, AccountDetailsActivity.class);
        intent.putExtra(EXTRA_SELECT_TAB, selectTab);
        context.startActivity(intent);
    }

}
