/*
 * Shows a vertical list of poverty-area hospitals and a paged list of free-clinic volunteer
 * doctors, both fetched over HTTP. initView finds the views and gives each RecyclerView its own
 * vertical layout manager. initData resets page to 1, requests the hospitals, then requests the
 * first volunteer page. The listener and callback objects created here each receive this activity.
 * The static helpers at the bottom let outside code read or replace expertList and volunteerList,
 * reach the scroll view, load the next page or rebuild the volunteer adapter.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.HotHospitalRecommonAdapter;
import com.alsanix.skymonkey.patient.adapter.VisitingVolunteerListAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RequsetVolunteerExpertListBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.listeners.FinishClickListener;
import app.ui.listeners.HealthyVolunteerScrollListener;
import app.ui.listeners.HospitalPovertyCallback;
import app.ui.listeners.SmsLoginHost;
import app.ui.listeners.VisitingExpertCallback;

import java.util.List;

public class HealthyVolunteerV2Activity extends BaseActivity {
    public LabelsView labelsView;
    public RecyclerView hospitalListView;
    public RecyclerView doctorListView;
    public HotHospitalRecommonAdapter hotHospitalAdapter;
    /**
     * Current volunteer page number, shared by initData, which sets it to 1, and loadNextPage,
     * which increments it before each further request.
     */
    public int page;
    public RelativeLayout headerLayout;
    public NestedScrollView scrollView;
    public VisitingExpertListBean expertList;
    public VisitingVolunteerListAdapter volunteerAdapter;
    /**
     * List handed to the volunteer adapter; it is replaced from outside through setVolunteerList
     * and only reaches the screen when setupVolunteerAdapter runs again.
     */
    public List<VisitingExpertListBean.DataBean> volunteerList;
    /**
     * Launches this screen with no extras, so it always starts from page 1.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,HealthyVolunteerV2Activity.class));
    }
    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_volunteer_layout_v2;
    }

    /**
     * The counter is bumped before the request is sent, so after initData's page 1 the first call
     * asks for page 2, the next for page 3.
     */
    private void loadNextPage() {
        page++;
        loadVolunteerList(page);
    }

    private void requestPovertyHospitals() {
        // Sends no request body; the result goes to HospitalPovertyCallback, which is given this
        // activity.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/search/v1/hospital/poverty", null, new HospitalPovertyCallback(this));
    }


    /**
     * Builds a fresh adapter from the current volunteerList on every call, replacing whatever
     * adapter the doctor list had, and routes item taps to SmsLoginHost.
     */
    private void setupVolunteerAdapter() {
        volunteerAdapter = new VisitingVolunteerListAdapter(volunteerList);
        volunteerAdapter.setNewData(volunteerList);
        doctorListView.setAdapter(volunteerAdapter);
        volunteerAdapter.setOnItemClickListener(new SmsLoginHost(this));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {
        headerLayout=findViewById(R.id.volunteer_header_main_layout_v2);
        scrollView=findViewById(R.id.nest_scroll_view);
        hospitalListView=findViewById(R.id.rv_hospital_list);
        // The hospital and doctor lists each get a separate LinearLayoutManager because one layout
        // manager cannot be attached to two RecyclerViews at once.
        LinearLayoutManager layoutManager=new LinearLayoutManager(HealthyVolunteerV2Activity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hospitalListView.setLayoutManager(layoutManager);

        doctorListView =  findViewById(R.id.rv_doc_list);
        layoutManager=new LinearLayoutManager(HealthyVolunteerV2Activity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        doctorListView.setLayoutManager(layoutManager);
        labelsView =  findViewById(R.id.labels);

    }

    @Override
    public void initData() {
        // Paging restarts from the first page each time data is initialised, before the first
        // volunteer request reads page.
        page=1;
        requestPovertyHospitals();
        loadVolunteerList(page);
    }

    @Override
    public void bindListeners() {
        headerLayout.setOnClickListener(new FinishClickListener(this));
        scrollView.setOnScrollChangeListener(new HealthyVolunteerScrollListener(this));
    }

    private void loadVolunteerList(int page){
        RequsetVolunteerExpertListBean requestBean = new RequsetVolunteerExpertListBean();
        requestBean.setPage(page);
        // A logged-in user is identified by the inherited userName; otherwise an empty patient uid
        // is sent.
        if(JKUser.getInstance().isLoginStatus())
            requestBean.setPatientUid(userName);
        else
            requestBean.setPatientUid("");
        // The paged result goes to VisitingExpertCallback with this activity; the final argument
        // is passed as null.
        HttpUtil.getInstance().postJsonSince(this,
                "https://api.clinic.example/search/v1/free-clinic-doctor/list", requestBean, new VisitingExpertCallback(this),null);
    }

    /**
     * Static accessor pair for expertList; setExpertList returns the value it stored so callers
     * can assign and use it in one expression.
     */
    public static VisitingExpertListBean getExpertList(HealthyVolunteerV2Activity activity) {
        return activity.expertList;
    }

    public static VisitingExpertListBean setExpertList(HealthyVolunteerV2Activity activity, VisitingExpertListBean expertList) {
        activity.expertList = expertList;
        return expertList;
    }

    public static List<VisitingExpertListBean.DataBean> setVolunteerList(HealthyVolunteerV2Activity activity, List<VisitingExpertListBean.DataBean> list) {
        activity.volunteerList = list;
        return list;
    }

    public static NestedScrollView getScrollView(HealthyVolunteerV2Activity activity) {
        return activity.scrollView;
    }

    public static void loadNextPageFor(HealthyVolunteerV2Activity activity) {
        activity.loadNextPage();
    }

    public static void setupVolunteerAdapterFor(HealthyVolunteerV2Activity activity) {
        activity.setupVolunteerAdapter();
    }
}
