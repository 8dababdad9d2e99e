/*
 * Shows a vertical list of income ranking entries fetched from a recruit endpoint. initView binds
 * the views, and initData attaches a layout manager and an adapter to the RecyclerView before it
 * fires the request. The request shows a loading indicator and posts an empty JSON body with an
 * AgencyIncomeRankCallback built around this activity. The static getters and setBean expose the
 * adapter, both layouts and the response bean through methods that take the activity instance.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AgencyRecruitPeopleIncomeRankListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.AgencyRecruitPeopleIncomeRankListBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.callbacks.BindTokenStatus;
import agency.recruit.callbacks.AgencyIncomeRankCallback;
import app.net.NetworkCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 创收排名
 */

public class AgencyRecruitPeopleIncomeRankListActivity extends BasePubLeftActivity {

    public LinearLayout                          contentLayout;
    public RecyclerView                          recyclerView;
    public AgencyRecruitPeopleIncomeRankListAdapter adapter;
    public LinearLayout                          nullLayout;
    /**
     * Starts null and is assigned only through the static setBean in this class.
     */
    public AgencyRecruitPeopleIncomeRankListBean bean;

    /**
     * The cast of this to BindTokenStatus compiles for any object but fails with
     * ClassCastException at runtime unless the base class implements that interface. The map stays
     * empty, so the endpoint gets an empty JSON object.
     */
    private void requestIncomeRankList() {
        Map<String, Object> params = new HashMap<>();

        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.healthapp.example/mem/v1/recruit/inviter/income-top", (Object) params, (NetworkCallback) new AgencyIncomeRankCallback(this));
    }


    @Override
    public void initView() {
        super.initView();
        // initData dereferences recyclerView, so it relies on this lookup having run first.
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        recyclerView = (RecyclerView) findViewById(R.id.rv_recyclerview);
        nullLayout = (LinearLayout) findViewById(R.id.ll_null_layout);
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created with null as its initial data, so the list is empty until the
        // request's callback fills it.
        adapter = new AgencyRecruitPeopleIncomeRankListAdapter(R.layout.item_recruit_member_income_rank_list, null);
        recyclerView.setAdapter(adapter);

        // The request is sent only after the adapter is attached, so the adapter field is already
        // set whenever the callback runs.
        requestIncomeRankList();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AgencyRecruitPeopleIncomeRankListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getPageTitle() {
        return "创收排名";
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_recruit_people_income_rank_list;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    /**
     * The value 0 means no icon resource, which matches hasRightIcon returning false.
     */
    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Static getters like this one return the current field value, which is null if initView or
     * initData has not run yet.
     */
    public static AgencyRecruitPeopleIncomeRankListAdapter getAdapter(AgencyRecruitPeopleIncomeRankListActivity agencyRecruitPeopleIncomeRankListActivity) {
        return agencyRecruitPeopleIncomeRankListActivity.adapter;
    }

    public static AgencyRecruitPeopleIncomeRankListBean getBean(AgencyRecruitPeopleIncomeRankListActivity agencyRecruitPeopleIncomeRankListActivity) {
        return agencyRecruitPeopleIncomeRankListActivity.bean;
    }

    public static LinearLayout getContentLayout(AgencyRecruitPeopleIncomeRankListActivity agencyRecruitPeopleIncomeRankListActivity) {
        return agencyRecruitPeopleIncomeRankListActivity.contentLayout;
    }

    public static LinearLayout getNullLayout(AgencyRecruitPeopleIncomeRankListActivity agencyRecruitPeopleIncomeRankListActivity) {
        return agencyRecruitPeopleIncomeRankListActivity.nullLayout;
    }

    /**
     * Replaces the stored bean. A null value clears it.
     */
    public static void setBean(AgencyRecruitPeopleIncomeRankListActivity agencyRecruitPeopleIncomeRankListActivity, AgencyRecruitPeopleIncomeRankListBean value) {
        agencyRecruitPeopleIncomeRankListActivity.bean = value;
    }
}
