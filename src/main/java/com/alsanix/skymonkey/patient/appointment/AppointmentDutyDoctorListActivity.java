/*
 * Lists on-duty doctors in a vertical RecyclerView. The list is fetched with no query parameters
 * every time the screen resumes, through a callback holding this activity. The static setters
 * store the fetched bean and list, and refreshAdapter rebuilds the adapter from the stored list.
 * Taps on the duty layout and on list items go to listener objects built with this activity.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.DutyDoctorListAdapter;
import app.appointment.callback.DutyDoctorItemClickListener;
import app.appointment.callback.DutyDoctorListBackListener;
import app.appointment.callback.DutyDoctorLoadCallback;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import java.util.List;

/**
 * 值班医生列表
 */
public class AppointmentDutyDoctorListActivity extends BaseActivity {

    public VisitingExpertListBean expertListBean;

    public DutyDoctorListAdapter adapter;

    public RelativeLayout dutyLayout;

    public int pageNo;

    public List<VisitingExpertListBean.DataBean> doctorList;

    public RecyclerView doctorListView;

    /**
     * 启动入口
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AppointmentDutyDoctorListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_duty_doctor_list_layout;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        dutyLayout = findViewById(R.id.rl_duty_layout);
        doctorListView = findViewById(R.id.rv_doc_list);
        // The vertical layout manager is attached here, before any adapter exists, because
        // setupAdapter only sets the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppointmentDutyDoctorListActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        doctorListView.setLayoutManager(layoutManager);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume fills the list on first display and reloads it each time the user
        // comes back to this screen.
        loadDutyDoctors();
    }

    @Override
    public void initData() {
        pageNo = 1;
    }


    @Override
    public void bindListeners() {
        dutyLayout.setOnClickListener(new DutyDoctorListBackListener(this));
    }


    @Override
    public void onClick(View v) {

    }


    private void loadDutyDoctors() {
        HttpUtil.getInstance().getJsonWithParams(this, "https://api.healthcare.example/search/v1/doctor/duty", null, new DutyDoctorLoadCallback(this));
    }


    public static void refreshAdapter(AppointmentDutyDoctorListActivity activity) {
        activity.setupAdapter();
    }

    private void setupAdapter() {
        // Each refresh builds a new adapter over doctorList, sets the same list again as its data,
        // replaces the RecyclerView's adapter and reattaches the item click listener.
        adapter = new DutyDoctorListAdapter(doctorList);
        adapter.setNewData(doctorList);
        doctorListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DutyDoctorItemClickListener(this));
    }


    public static VisitingExpertListBean getExpertListBean(AppointmentDutyDoctorListActivity activity) {
        return activity.expertListBean;
    }

    public static DutyDoctorListAdapter getAdapter(AppointmentDutyDoctorListActivity activity) {
        return activity.adapter;
    }

    /**
     * The list getter and setter use the raw List type, so element types are not checked when a
     * list is stored.
     */
    public static List getDoctorList(AppointmentDutyDoctorListActivity activity) {
        return activity.doctorList;
    }

    public static VisitingExpertListBean setExpertListBean(AppointmentDutyDoctorListActivity activity ,VisitingExpertListBean expertListBean) {
        return activity.expertListBean = expertListBean;
    }

    public static List setDoctorList(AppointmentDutyDoctorListActivity activity ,List doctorList) {
        return activity.doctorList = doctorList;
    }

}
