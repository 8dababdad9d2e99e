/*
 * Shows one subsidy record. start puts the inviter level, the source user id and a record id into
 * the Intent, and initView reads them back along with the five text views. initData then posts all
 * three values with a loading indicator. The response goes to AgencyIncomeDetailCallback holding
 * this activity, while the static getters give outside code the amount, date, bill number, balance
 * and remark views.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import agency.recruit.callbacks.AgencyIncomeDetailCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 补贴详情界面
 */
public class AgencyRecruitPeopleIncomeDetailActivity extends BasePubLeftActivity {

    public int inviterLevel;
    public String fromUserId;
    public String incomeDetailId;

    public TextView amountView;
    public TextView dateTimeView;
    public TextView billNumView;
    public TextView balanceView;
    public TextView remarkView;

    /**
     * The procId argument is stored under the key incomeDetailId, the name that initView reads and
     * the request sends.
     */
    public static void start(Context context, int inviterLevel, String fromUserId, String procId){
        Intent intent=new Intent(context,AgencyRecruitPeopleIncomeDetailActivity.class);
        intent.putExtra("inviterLevel",inviterLevel);
        intent.putExtra("fromUserId",fromUserId);
        intent.putExtra("incomeDetailId",procId);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public String getPageTitle() {
        return "补贴详情";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruit_people_income_detail;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void initView() {
        super.initView();
        amountView = findViewById(R.id.tv_income_amount);
        dateTimeView = findViewById(R.id.tv_date_time);
        billNumView = findViewById(R.id.tv_bill_num);
        balanceView = findViewById(R.id.tv_balance);
        remarkView = findViewById(R.id.tv_remark);
        // A missing inviterLevel extra falls back to 0, while missing string extras become null
        // and go into the request map as null.
        inviterLevel = getIntent().getIntExtra("inviterLevel", 0);
        fromUserId = getIntent().getStringExtra("fromUserId");
        incomeDetailId = getIntent().getStringExtra("incomeDetailId");
    }

    @Override
    public void initData() {
        requestTotalDetail();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * 请求补贴详情
     */
    private void requestTotalDetail() {
        // The map keys match the extra names, so each value passes unchanged from start to the
        // request body.
        Map<String, Object> map = new HashMap<>();
        map.put("inviterLevel", inviterLevel);
        map.put("fromUserId", fromUserId);
        map.put("incomeDetailId", incomeDetailId);
        // Nothing in this class dismisses the loading indicator shown here; the request runs once,
        // from initData.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://gateway.example/mem/v1/recruit/total-detail",
                (Object) map, (NetworkCallback) new AgencyIncomeDetailCallback(this));
    }

    public static TextView getBalanceView(AgencyRecruitPeopleIncomeDetailActivity activity) {
        return activity.balanceView;
    }

    public static TextView getDateTimeView(AgencyRecruitPeopleIncomeDetailActivity activity) {
        return activity.dateTimeView;
    }

    public static TextView getRemarkView(AgencyRecruitPeopleIncomeDetailActivity activity) {
        return activity.remarkView;
    }

    public static TextView getAmountView(AgencyRecruitPeopleIncomeDetailActivity activity) {
        return activity.amountView;
    }

    public static TextView getBillNumView(AgencyRecruitPeopleIncomeDetailActivity activity) {
        return activity.billNumView;
    }

}
