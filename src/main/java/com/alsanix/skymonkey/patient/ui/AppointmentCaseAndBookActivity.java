/*
 * Shows a one-tab pager holding a MedicalBookFragment for a single order and patient, both read
 * from the launching intent. initView parses the extras and then calls bindViews, which finds the
 * views, fills the fragment list and attaches the pager adapter. launch builds the intent this
 * screen expects. The back row finishes the screen, and a ViewPagerChangeBean event writes into
 * the count text.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.eventbusbean.ViewPagerChangeBean;
import com.alsanix.skymonkey.patient.medicalrecord.MedicalBookFragment;
import com.alsanix.skymonkey.patient.ui.view.NoScrollViewPager;

import app.ui.listeners.PatientRecordPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AppointmentCaseAndBookActivity extends BaseActivity {
    public static final String PATIENT_UID_EXTRA = "patient_uid";
    public static final String TAG = "AppointmentCaseAndBookActivity";
    public static final String ORDER_NO_EXTRA = "orderNo";
    public NoScrollViewPager viewPager;
    public TabLayout tabLayout;
    public TextView countText;
    public String orderNo;
    public RelativeLayout backLayout;
    public long patientUid;

    /**
     * Holds the pager pages; getFragments exposes this same list to code outside the class.
     */
    public List<Fragment> fragments = new ArrayList<>();


    private void initComponents() {
        // Clearing first keeps the list at one entry if bindViews runs again on the same instance.
        fragments.clear();
        fragments.add(new MedicalBookFragment(true, patientUid, false, orderNo));
    }

    private void bindViews() {
        countText = (TextView) findViewById(R.id.count_tv);
        tabLayout = (TabLayout) findViewById(R.id.id_tablayout);
        viewPager = (NoScrollViewPager) findViewById(R.id.id_viewpager);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);

        // The list is filled before the adapter, which is built with this activity, is attached.
        initComponents();

        viewPager.setAdapter(new PatientRecordPagerAdapter(this, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Subscribe
    public void eventViewPagerChanged(ViewPagerChangeBean viewPagerChangeBean) {
        // A NullPointerException here, for example when the event arrives before bindViews has
        // assigned countText, is printed and ignored.
        try {
            countText.setText(viewPagerChangeBean.currentItem);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        orderNo = getIntent().getStringExtra(ORDER_NO_EXTRA);
        try {
            // A missing or non-numeric uid makes parseLong throw, and patientUid then stays 0 when
            // the fragment is created.
            patientUid = Long.parseLong(getIntent().getStringExtra(PATIENT_UID_EXTRA));
        } catch (Exception e) {
            e.printStackTrace();
        }

        bindViews();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_case_and_book;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }


    @Override
    public void onClick(View v) {
        if (v == backLayout) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void bindListeners() {
        backLayout.setOnClickListener(this);
    }

    /**
     * patientUid is passed as text and parsed in initView, so it should hold a decimal long such
     * as "12345".
     */
    public static void launch(Activity context, String orderNo, String patientUid) {
        Intent i = new Intent(context, AppointmentCaseAndBookActivity.class);
        i.putExtra(ORDER_NO_EXTRA, orderNo);
        i.putExtra(PATIENT_UID_EXTRA, patientUid);
        context.startActivity(i);
    }

    public static List<Fragment> getFragments(AppointmentCaseAndBookActivity activity) {
        return activity.fragments;
    }
}
