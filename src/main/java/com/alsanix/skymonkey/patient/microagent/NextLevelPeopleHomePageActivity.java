/*
 * Shows the home page of one subordinate recruit. start() packs the recruit id, the title and the
 * phone number into the intent. initView reads the id and phone back, and initData builds an empty
 * vertical list and posts the id to the server. NextLevelPeopleCallback receives this activity and
 * reaches its views, adapter and bean only through the static accessors below. initData uses
 * rvMissionList and recruitId, so it depends on initView having run first.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.NextAgencyHomePageListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.bean.NextLevelAgencyHomePageBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import agency.recruit.callbacks.NextLevelPeopleCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 下级主页
 */
public class NextLevelPeopleHomePageActivity extends BasePubLeftActivity {

    public TextView tvTodayRecruitNum, tvTodayRecruitIncome, tvRankTotal;

    /**
     * Stays null until setHomePageBean stores a value; this class never assigns it directly.
     */
    public NextLevelAgencyHomePageBean nextLevelAgencyHomePageBean;

    public RecyclerView rvMissionList;

    public LinearLayout llNullLayout;

    public NextAgencyHomePageListAdapter homePageListAdapter;

    /**
     * Null when the activity was opened without the "recruitUserId" extra; the value is then sent
     * to the server as is.
     */
    public String recruitId;

    // 用户电话号码
    public String telphone;

    public RelativeLayout rlDialNumber;

    public String defaultTitle = "TA的主页";

    // 以下静态方法供回调类访问页面字段
    public static TextView getTodayRecruitIncomeView(NextLevelPeopleHomePageActivity activity) {
        return activity.tvTodayRecruitIncome;
    }

    public static NextLevelAgencyHomePageBean getHomePageBean(NextLevelPeopleHomePageActivity activity) {
        return activity.nextLevelAgencyHomePageBean;
    }

    public static RecyclerView getMissionList(NextLevelPeopleHomePageActivity activity) {
        return activity.rvMissionList;
    }

    public static TextView getTodayRecruitNumView(NextLevelPeopleHomePageActivity activity) {
        return activity.tvTodayRecruitNum;
    }

    public static LinearLayout getNullLayout(NextLevelPeopleHomePageActivity activity) {
        return activity.llNullLayout;
    }

    public static NextAgencyHomePageListAdapter getHomePageListAdapter(NextLevelPeopleHomePageActivity activity) {
        return activity.homePageListAdapter;
    }

    /**
     * Returns the bean it stored, so a caller can assign it and use it in a single expression.
     */
    public static NextLevelAgencyHomePageBean setHomePageBean(NextLevelPeopleHomePageActivity activity,
            NextLevelAgencyHomePageBean bean) {
        activity.nextLevelAgencyHomePageBean = bean;
        return bean;
    }

    /**
     * 跳转到下级主页
     */
    public static void start(Context context, String recruitId, String titleName, String telphone) {
        // These extra keys must match the ones read back: "recruitUserId" and "phoneNumber" in
        // initView, and "titleName" in getPageTitle.
        Intent intent = new Intent(context, NextLevelPeopleHomePageActivity.class);
        intent.putExtra("recruitUserId", recruitId);
        intent.putExtra("titleName", titleName);
        intent.putExtra("phoneNumber", telphone);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_next_level_people_home_page;
    }

    @Override
    public void initView() {
        super.initView();
        tvTodayRecruitNum = (TextView) findViewById(R.id.tv_today_recruit_num);
        tvTodayRecruitIncome = (TextView) findViewById(R.id.tv_today_recruit_income);
        tvRankTotal = (TextView) findViewById(R.id.tv_rank_total);
        rvMissionList = (RecyclerView) findViewById(R.id.rv_mission_list);

        llNullLayout = (LinearLayout) findViewById(R.id.ll_null_layout);

        rlDialNumber = (RelativeLayout) findViewById(R.id.rl_dial_number);

        recruitId = getIntent().getStringExtra("recruitUserId");
        telphone = getIntent().getStringExtra("phoneNumber");
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // bindListeners registers only the dial row, so every other id falls through to default.
        switch (v.getId()) {
            case R.id.rl_dial_number:
                // 跳转到拨号页面
                if (!TextUtils.isEmpty(telphone)) {
                    ServicePhoneHelper.newInstance().callPhone(this, telphone);
                } else {
                    ToastUtil.showToast("获取不到该用户的电话号码");
                }
                break;
            default:

                break;
        }
    }

    @Override
    public String getPageTitle() {
        // Reads the extra on every call; returns null when start() was given no title.
        return getIntent().getStringExtra("titleName");
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMissionList.setLayoutManager(linearLayoutManager);
        // The adapter starts with null data, so the list is empty until data is handed to it
        // through getHomePageListAdapter.
        homePageListAdapter = new NextAgencyHomePageListAdapter(R.layout.item_agency_next_level_member_list, null);
        rvMissionList.setAdapter(homePageListAdapter);
        // The request is sent after the adapter is attached, so a response can never find the list
        // without an adapter.
        loadHomePageData();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // This activity is the click listener, so taps on the dial row reach onClick.
        rlDialNumber.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * 加载下级主页数据
     */
    private void loadHomePageData() {
        Map<String, Object> params = new HashMap<>();
        // The request body holds only the recruit id, under the same key the intent uses.
        params.put("recruitUserId", recruitId);
        // The post is asynchronous, and NextLevelPeopleCallback keeps a reference to this activity
        // to update the page when the response arrives.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-app.example/mem/v1/recruit/inviter/ta-home", params, new NextLevelPeopleCallback(this));
    }
}
