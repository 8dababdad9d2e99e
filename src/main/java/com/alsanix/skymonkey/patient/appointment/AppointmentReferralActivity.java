/*
 * Shows a vertical list of referral service packages fetched from the server. initData attaches a
 * vertical LinearLayoutManager to the list view and then calls loadReferralDetails. That method
 * shows a loading indicator and posts a request with no body, and the reply goes to an
 * AppointReferralListCallback that is given this activity. No adapter is created in this class.
 * The adapter field is filled only through the static setListAdapter, and the static getters hand
 * out the list view and adapter to any code that holds an activity reference.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AppointReferralServicePackageListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.appointment.callback.AppointReferralListCallback;

public class AppointmentReferralActivity extends BasePubTextBarActivity {

    public RecyclerView recyclerView;
    public AppointReferralServicePackageListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AppointmentReferralActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getBarTitle() {
        return "预约转诊";
    }

    @Override
    public boolean isBarDark() {
        return true;
    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }

    @Override
    public String getRightSubTitle() {
        return null;
    }

    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appoint_referral;
    }

    @Override
    public void initData() {
        // The layout manager is set before any request is sent, so rows can be laid out as soon as
        // an adapter is attached.
        recyclerView = findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        loadReferralDetails();
    }

    private void loadReferralDetails() {
        // Nothing in this class hides the loading indicator again once it is shown here.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(
                this, "https://api.health-app.example/order/v1/register/acquire-details", null, new AppointReferralListCallback(this));
    }


    public static RecyclerView getRecyclerView(AppointmentReferralActivity activity) {
        return activity.recyclerView;
    }

    public static AppointReferralServicePackageListAdapter getListAdapter(AppointmentReferralActivity activity) {
        return activity.adapter;
    }

    /**
     * Stores the adapter on the given activity and returns that same instance, so a caller can
     * assign it and use it in one expression.
     */
    public static AppointReferralServicePackageListAdapter setListAdapter(AppointmentReferralActivity activity, AppointReferralServicePackageListAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }
}
