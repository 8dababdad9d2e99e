/*
 * Shows the detail of one wallet bill. initData reads the bill code and detail type from the
 * intent and posts the bill code asynchronously to the recharge-bill detail endpoint with
 * RechargeBillInfoCallback. The static accessors let that callback reach the amount, order number,
 * account, time and failure views, store the status and call updateStatusViews, which swaps the
 * icon, heading text and color and the failure row by status code. getPageTitle picks the title
 * from the detail type, so it depends on initData having run first, and the contact text asks for
 * phone-call permission.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listeners.AccountRechargePermissionListener;
import app.ui.listeners.RechargeBillInfoCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.RechargeBillNoParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class AccountRechargeListInfoActivity extends BasePubLeftActivity {

    public static final String EXTRA_BILL_CODE = "AccountRechargeListInfoDetailBillCode";
    public static final String EXTRA_ORDER_DETAIL_TYPE = "QUERY_ORDER_DETAIL_TYPE";

    /**
     * The type values chain upward from 1: recharge 1, recharge detail 2, expense 3, reward 4;
     * they are matched against the EXTRA_ORDER_DETAIL_TYPE extra in getPageTitle.
     */
    public final static int TYPE_RECHARGE = 1;//充值
    public final static int TYPE_RECHARGE_DETAIL = TYPE_RECHARGE + 1;//充值详情
    public final static int TYPE_EXPENSE = TYPE_RECHARGE_DETAIL + 1;//消费
    public final static int TYPE_REWARD = TYPE_EXPENSE + 1;

    public ImageView statusIcon;//充值状态图标
    public TextView typeTitleText;//资金明细状态
    public TextView amountText;//资金明细明确
    public TextView orderNumText;//充值单号
    public TextView accountNumText;//到账账户
    public TextView timeText;//充值时间
    public LinearLayout infoLayout;//充值资金明细
    public RelativeLayout failureLayout;//失败原因LL
    public TextView failureText;//失败原因
    public TextView contactServiceText;//联系客服

    public View dottedLine;
    public View dottedLine2;

    /**
     * Defaults to 0 when the extra is missing, which matches no type constant.
     */
    public int orderType;
    public String resultTitle;

    /**
     * Cached by getPageTitle and kept between calls, so it is null until a known type has been
     * seen.
     */
    public String title;
    public String billCode;
    /**
     * Written only through setStatus, which lets the request callback record the bill status.
     */
    public int status;

    public static TextView getAccountNumText(AccountRechargeListInfoActivity activity) {
        return activity.accountNumText;
    }

    public static TextView getOrderNumText(AccountRechargeListInfoActivity activity) {
        return activity.orderNumText;
    }

    public static int getStatus(AccountRechargeListInfoActivity activity) {
        return activity.status;
    }

    public static TextView getAmountText(AccountRechargeListInfoActivity activity) {
        return activity.amountText;
    }

    public static TextView getTimeText(AccountRechargeListInfoActivity activity) {
        return activity.timeText;
    }

    public static TextView getFailureText(AccountRechargeListInfoActivity activity) {
        return activity.failureText;
    }

    /**
     * Returns the value just stored so the caller can use it in the same expression.
     */
    public static int setStatus(AccountRechargeListInfoActivity activity, int status) {
        activity.status = status;
        return status;
    }

    /**
     * Public entry to the private updateStatusViews so the callback can refresh the status views
     * after a response.
     */
    public static void showStatus(AccountRechargeListInfoActivity activity, int status) {
        activity.updateStatusViews(status);
    }

    @Override
    public void initView() {
        super.initView();
        statusIcon = findViewById(R.id.iv_recharge_statu);
        typeTitleText = findViewById(R.id.tv_type_word);
        amountText = findViewById(R.id.tv_recharge_amount_text);
        orderNumText = findViewById(R.id.tv_recharge_order_num);
        accountNumText = findViewById(R.id.tv_recharge_account_num);
        timeText = findViewById(R.id.tv_recharge_time_num);
        infoLayout = findViewById(R.id.ll_recharge_info);
        failureLayout = findViewById(R.id.rl_failure);
        failureText = findViewById(R.id.tv_recharge_failure);
        contactServiceText = findViewById(R.id.tv_contact_customer_service);

        dottedLine = findViewById(R.id.dotted_line);
        dottedLine2 = findViewById(R.id.dotted_line2);
        dottedLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dottedLine2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 拨打客服电话
     */
    private void callCustomerService() {
        // Requests CALL_PHONE through PermissionUtil; the response to granting or refusing is
        // handled by AccountRechargePermissionListener.
        PermissionUtil.getPermissionItem(this)
                .addPermission(Manifest.permission.CALL_PHONE)
                .setCallback(new AccountRechargePermissionListener(this)).request();
    }

    @Override
    public void onClick(View v) {
        // Only the contact text is registered here, so any other id is ignored.
        switch (v.getId()) {
            case R.id.tv_contact_customer_service:
                callCustomerService();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // billCode is null if the extra is missing, and is still sent in the request bean.
        billCode = getIntent().getStringExtra(EXTRA_BILL_CODE);
        orderType = getIntent().getIntExtra(EXTRA_ORDER_DETAIL_TYPE, 0);
        requestBillDetail();
    }

    /**
     * 请求账单详情接口
     */
    private void requestBillDetail() {
        RechargeBillNoParamBean billNoParamBean = new RechargeBillNoParamBean(billCode);
        // The call returns at once; the views are filled later by RechargeBillInfoCallback, which
        // receives this activity.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-app.example/account/v1/predeposit/recharge-bill/detail", billNoParamBean,
                new RechargeBillInfoCallback(this));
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
        // Recharge and recharge detail share one title; an unknown type leaves title unchanged, so
        // the first call returns null, e.g. orderType 0 before initData has read the extra.
        switch (orderType) {
            case TYPE_RECHARGE:
                title = "充值详情";
                break;
            case TYPE_RECHARGE_DETAIL:
                title = "充值详情";
                break;
            case TYPE_EXPENSE:
                title = "支出详情";
                break;
            case TYPE_REWARD:
                title = "奖励详情";
                break;
            default:
                break;
        }
        return title;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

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
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_list_item_detail;
    }

    /**
     * 显示资金明细状态view
     * @param statu 状态
     */
    private void updateStatusViews(int statu) {
        // Status 10 shows the pending-confirmation text, 30 the success text in green, 91 the
        // failure icon and text; only 91 makes the failure row and the second dotted line visible,
        // and any other code leaves every view as it was.
        switch (statu) {
            case 10:
                // getDrawable(int) and getColor(int) on Resources use the current theme implicitly
                // and are deprecated on newer API levels.
                statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.in_process_green));
                typeTitleText.setText("充值完成，付款会在5分钟内确认...");
                typeTitleText.setTextColor(getResources().getColor(R.color.hight_detail_appointment));
                contactServiceText.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.GONE);
                dottedLine2.setVisibility(View.GONE);
                break;
            case 30:
                statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.in_process_green));
                typeTitleText.setText("充值成功");
                typeTitleText.setTextColor(getResources().getColor(R.color.color2DBF78));
                contactServiceText.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.GONE);
                dottedLine2.setVisibility(View.GONE);
                break;
            case 91:
                statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.fail_red));
                typeTitleText.setText("充值失败");
                typeTitleText.setTextColor(getResources().getColor(R.color.defTextGray666));
                contactServiceText.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.VISIBLE);
                dottedLine2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
