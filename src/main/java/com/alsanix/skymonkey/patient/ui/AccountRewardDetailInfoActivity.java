/*
 * Shows the detail of one reward bill on a detail layout that other bill screens also use.
 * initView binds the views and replaces the captions with reward wording. initData takes the bill
 * number from the launching intent and posts it to the reward detail endpoint.
 * RewardBillResponseCallback receives this activity to handle the reply. The static accessors,
 * setStatus and applyStatus let code outside the class read the result views and push a status
 * into the display, and tapping the customer-service text starts a CALL_PHONE permission request.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.ReWardBillNoParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

import app.ui.listeners.AccountRewardPermissionCallback;
import app.ui.listeners.RewardBillResponseCallback;

public class AccountRewardDetailInfoActivity extends BasePubLeftActivity {
    /**
     * Intent extra key holding the reward bill number; initData reads it, and the value drives
     * both the request body and the order number text.
     */
    public static final String BILL_CODE_EXTRA = "AccountRewardListInfoDetailBillCode";
    public static final String QUERY_TYPE_EXTRA = "QUERY_ORDER_DETAIL_TYPE";

    public String billCode;
    /**
     * Bill status; within this class it is written only through setStatus, and 1 is the only value
     * updateStatusView reacts to.
     */
    public int status;

    public ImageView statusIcon;
    public LinearLayout infoLayout;
    public RelativeLayout failureLayout;
    public TextView typeWordText, amountText, orderNumText, accountNumText, timeNumText, failureText, contactServiceText;
    public TextView amountLabel, orderLabel, accountLabel, timeLabel;
    public View dottedLine, dottedLine2;

    @Override
    public boolean getBindTokenStatu() {
        return true;

    }

    @Override
    public void initView() {
        super.initView();
        statusIcon = findViewById(R.id.iv_recharge_statu);
        typeWordText = findViewById(R.id.tv_type_word);
        amountText = findViewById(R.id.tv_recharge_amount_text);
        orderNumText = findViewById(R.id.tv_recharge_order_num);
        accountNumText = findViewById(R.id.tv_recharge_account_num);
        timeNumText = findViewById(R.id.tv_recharge_time_num);
        infoLayout = findViewById(R.id.ll_recharge_info);
        failureLayout = findViewById(R.id.rl_failure);
        failureText = findViewById(R.id.tv_recharge_failure);
        contactServiceText = findViewById(R.id.tv_contact_customer_service);
        dottedLine = findViewById(R.id.dotted_line);
        dottedLine2 = findViewById(R.id.dotted_line2);
        // Both divider views get software layers so they draw without hardware acceleration, which
        // dashed shape strokes usually need in order to appear.
        dottedLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dottedLine2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The layout is shared with other detail screens, so each caption is overwritten with
        // reward wording here, before any data arrives.
        amountLabel = findViewById(R.id.tv_recharge_text_v2);
        amountLabel.setText("奖励金额");
        orderLabel = findViewById(R.id.tv_recharge_order);
        orderLabel.setText("奖励单号");
        accountLabel = findViewById(R.id.tv_recharge_account);
        accountLabel.setText("奖励方式");
        timeNumText = findViewById(R.id.tv_recharge_time_num);
        timeLabel = findViewById(R.id.tv_recharge_time);
        timeLabel.setText("奖励时间");
        // Reward bills show no failure section: the failure block and the second divider start
        // hidden, and the success branch of updateStatusView keeps them hidden.
        dottedLine2.setVisibility(View.GONE);
        failureLayout.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View view) {
        // Only the customer-service text is routed here; clicks on any other view have no effect.
        if (view.getId() == R.id.tv_contact_customer_service) {
            callCustomerService();
        }
    }

    public static int getStatus(AccountRewardDetailInfoActivity activity) {
        return activity.status;
    }

    public static TextView getAmountText(AccountRewardDetailInfoActivity activity) {
        return activity.amountText;
    }

    public static TextView getTimeNumText(AccountRewardDetailInfoActivity activity) {
        return activity.timeNumText;
    }

    public static TextView getAccountNumText(AccountRewardDetailInfoActivity activity) {
        return activity.accountNumText;
    }

    /**
     * Stores the status and returns the same value, so a caller can assign it and use it in one
     * expression.
     */
    public static int setStatus(AccountRewardDetailInfoActivity activity, int i) {
        activity.status = i;
        return i;
    }

    /**
     * Forwards to the private updateStatusView so that code holding the activity can apply a
     * status to the views.
     */
    public static void applyStatus(AccountRewardDetailInfoActivity activity, int i) {
        activity.updateStatusView(i);
    }

    private void callCustomerService() {
        // Requests CALL_PHONE through PermissionUtil; what happens after the user answers is
        // decided by AccountRewardPermissionCallback, which is handed this activity.
        PermissionUtil.getPermissionItem(this)
                .addPermission(Manifest.permission.CALL_PHONE)
                .setCallback(new AccountRewardPermissionCallback(this))
                .request();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the bill number again on every resume; if the intent lacked the extra,
        // getStringExtra returned null and the text is set to null.
        orderNumText.setText(billCode);

    }

    @Override
    public void initData() {
        // The bill number must be stored before the request is made, because requestRewardDetail
        // copies billCode into the request body.
        billCode = getIntent().getStringExtra(BILL_CODE_EXTRA);
        requestRewardDetail();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        contactServiceText.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public String getPageTitle() {
        return "奖励详情";
    }

    @Override
    public boolean isBarDark() {
        return false;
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
    public int getLayoutId() {
        return R.layout.activity_recharge_list_item_detail;
    }

    private void updateStatusView(int state) {
        // Only state 1 changes anything: it switches the icon, the headline text and its green
        // colour, and shows the contact link. Any other value leaves the views as initView set
        // them.
        if (state == 1) {
            statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.know_video_sel));
            typeWordText.setText("奖励已到账");
            typeWordText.setTextColor(getResources().getColor(R.color.color2DBF78));
            contactServiceText.setVisibility(View.VISIBLE);
            failureLayout.setVisibility(View.GONE);
            dottedLine2.setVisibility(View.GONE);
        }
    }

    /**
     * 请求当前单子
     */
    private void requestRewardDetail() {
        // Wraps the bill number in a parameter bean and posts it as JSON asynchronously. The reply
        // goes to RewardBillResponseCallback with this activity, so this method returns before any
        // detail is shown.
        ReWardBillNoParamBean param = new ReWardBillNoParamBean();
        param.setRewardBillNo(billCode);
        HttpUtil.getInstance().postJsonAsync(
                this,
                "https://api.healthapp.example/account/v1/predeposit/reward/detail",
                param,
                new RewardBillResponseCallback(this));
    }

}
