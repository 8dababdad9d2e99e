/*
 * Lists hospitals that accept online appointments. BaseActivity runs initView, initData and
 * bindListeners in that order during onCreate. The vertical list and its adapter, created with no
 * data, therefore exist before onStart posts the hospital request to the server. Because the
 * request is made in onStart, the list is fetched again each time the screen comes back into view,
 * and each reply goes to a HospitalListCallback that holds this activity. Row taps go to
 * HospitalItemClickListener, and taps on the search bar go to ActivityFinishClickListener.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OnLineAppointForHospitalListAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.ImmersionStatusBarUtils;

import app.appointment.callback.ActivityFinishClickListener;
import app.appointment.callback.HospitalItemClickListener;
import app.appointment.callback.HospitalListCallback;

public class OnLineAppointmentForHospitalActivity extends BaseActivity {

    public RelativeLayout searchLayout;
    public RecyclerView recyclerView;
    public OnLineAppointForHospitalListAdapter hospitalAdapter;
    public LinearLayout emptyLayout;

    public static void start(Context context) {
        Intent intent = new Intent(context, OnLineAppointmentForHospitalActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_appoint_hospital;
    }

    @Override
    public void initView() {
        ImmersionStatusBarUtils.setActivityStatusBarColor(this, getResources().getColor(R.color.white));
        searchLayout = findViewById(R.id.rl_search);
        recyclerView = findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        emptyLayout = findViewById(R.id.ll_empty);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so each return sends a
        // fresh request; unlike the referral screens, no loading indicator is shown.
        requestHospitalList();

    }

    private void requestHospitalList() {
        HttpUtil.getInstance().postJsonAsync(
                this, "https://api.health-app.example/search/v1/hospital/appointment", null, new HospitalListCallback(this));
    }

    @Override
    public void initData() {
        // The adapter starts with a null data list, so it shows no rows until data is supplied
        // later.
        hospitalAdapter = new OnLineAppointForHospitalListAdapter(R.layout.item_online_appoint_hospital, null);
        recyclerView.setAdapter(hospitalAdapter);
        hospitalAdapter.setOnItemClickListener(new HospitalItemClickListener(this));
    }

    @Override
    public void bindListeners() {
        searchLayout.setOnClickListener(new ActivityFinishClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }

}
