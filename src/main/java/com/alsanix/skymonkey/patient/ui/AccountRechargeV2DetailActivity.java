/*
 * Shows the outcome of one recharge order and routes the user onward from it. initData reads the
 * order number and entry source from the intent and posts the detail request. setRechargeStatus
 * and accessUpdateStatusView are the entry points that record a status and repaint the page; they
 * are separate, so storing a status leaves the views unchanged and repainting leaves the stored
 * status unchanged. As the displayed texts show, status 10 means processing, 30 success and 91
 * failure. A pushed result with the same bill number triggers a fresh detail request.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.RechargeBillNoParamBean;
import com.alsanix.skymonkey.patient.bean.push.PushRechargeResult;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.walletaccount.BalanceActivity;

import app.ui.listeners.AccountRechargePermissionCallback;
import app.ui.listeners.RechargeBillCallback;

import org.greenrobot.eventbus.Subscribe;

/**
 * 账户充值-V2详情
 */
public class AccountRechargeV2DetailActivity extends BaseActivity {

    /**
     * Views bound in initView. Their visibility and text are driven by updateStatusView.
     */
    public ImageView statusImage;
    public TextView descriptText;
    public TextView amountText;
    public TextView orderNumText;
    public TextView accountNumText;
    public TextView timeText;
    public TextView nextButton;
    public LinearLayout infoLayout;
    public TextView lookBalanceText;
    public RelativeLayout callPhoneLayout;
    public TextView failureText;
    public TextView titleText;
    public View dottedLine;
    public View dottedLine2;
    public RelativeLayout failureReasonLayout;

    /**
     * Bill number from the intent. It is sent in every detail request and compared with pushed
     * bill numbers.
     */
    public String orderNo;
    /**
     * Entry source from the RECHARGE_DETAIL_TAG extra, 0 when absent. Only values 0, 2 and 3 get
     * their own routing; any other value takes no action in those switches.
     */
    public int fromWhere;
    /**
     * Stays 0 until setRechargeStatus runs. While it is 0, onKeyDown leaves back to the default
     * handling and handleBackNavigation matches no case.
     */
    public int rechargeStatus;
    //Intent标识
    public static final String RECHARGE_ORDER_NO = "recharge_order_no";
    public static final String RECHARGE_DETAIL_TAG = "AccountRechargeV2DetailActivityTag";

    private void loadRechargeDetail() {
        // The body wraps only orderNo and the reply goes to RechargeBillCallback. It is called
        // once from initData and again for each push whose bill number matches.
        RechargeBillNoParamBean rechargeBillNoParamBean = new RechargeBillNoParamBean(orderNo);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-platform.example/account/v1/predeposit/recharge-bill/detail", rechargeBillNoParamBean, new RechargeBillCallback(this));
    }

    /**
     * What happens once CALL_PHONE is granted or refused is decided by
     * AccountRechargePermissionCallback.
     */
    private void requestCallPhonePermission() {
        //申请CALL_PHONE权限
        PermissionUtil.getPermissionItem(this).addPermission(Manifest.permission.CALL_PHONE).setCallback(new AccountRechargePermissionCallback(this)).request();
    }

    private void handleBackNavigation() {
        // Only status 30 does more than close the page: entry 0 opens NewAddPatientBookActivity
        // with 3 and entry 3 opens it with 5, each before finish. Statuses 10 and 91 just finish
        // for entries 0, 2 and 3. Any other status or entry leaves the page open.
        switch (rechargeStatus) {
            case 10://处理中状态
                switch (fromWhere) {
                    case 0:
                        finish();
                        break;
                    case 2:
                        finish();
                        break;
                    case 3:
                        finish();
                        break;
                }
                break;
            case 30:
                switch (fromWhere) {
                    case 0:
                        NewAddPatientBookActivity.start(this, null, 3);
                        finish();
                        break;
                    case 2:
                        finish();
                        break;
                    case 3:
                        NewAddPatientBookActivity.start(this, null, 5);
                        finish();
                        break;
                }
                break;
            case 91:
                switch (fromWhere) {
                    case 0:
                        finish();
                        break;
                    case 2:
                        finish();
                        break;
                    case 3:
                        finish();
                        break;
                }
                break;
        }
    }

    /**
     * Static getters that hand out the views and status, taking the activity as an explicit
     * argument.
     */
    public static TextView getAccountNumText(AccountRechargeV2DetailActivity accountRechargeDetailActivity) {
        return accountRechargeDetailActivity.accountNumText;
    }

    public static TextView getOrderNumText(AccountRechargeV2DetailActivity accountRechargeDetailActivity) {
        return accountRechargeDetailActivity.orderNumText;
    }

    public static int getRechargeStatus(AccountRechargeV2DetailActivity accountRechargeDetailActivity) {
        return accountRechargeDetailActivity.rechargeStatus;
    }

    public static TextView getAmountText(AccountRechargeV2DetailActivity accountRechargeDetailActivity) {
        return accountRechargeDetailActivity.amountText;
    }

    public static TextView getTimeText(AccountRechargeV2DetailActivity accountRechargeDetailActivity) {
        return accountRechargeDetailActivity.timeText;
    }

    public static TextView getFailureText(AccountRechargeV2DetailActivity accountRechargeDetailActivity) {
        return accountRechargeDetailActivity.failureText;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_recharge_detail;
    }

    @Override
    public void initView() {
        statusImage = findViewById(R.id.iv_recharge_statu);
        descriptText = findViewById(R.id.tv_descript);
        amountText = findViewById(R.id.tv_recharge_amount_text);
        orderNumText = findViewById(R.id.tv_recharge_order_num);
        accountNumText = findViewById(R.id.tv_recharge_account_num);
        timeText = findViewById(R.id.tv_recharge_time_num);
        nextButton = findViewById(R.id.tv_go_next);
        infoLayout = findViewById(R.id.ll_recharge_info);
        lookBalanceText = findViewById(R.id.tv_look_balance);
        callPhoneLayout = findViewById(R.id.rl_call_phone);
        titleText = findViewById(R.id.tv_title);
        // The title is fixed here rather than taken from the intent.
        titleText.setText("充值详情");
        dottedLine = findViewById(R.id.dotted_line);
        dottedLine2 = findViewById(R.id.dotted_line2);
        // Both dotted lines are drawn on a software layer rather than through hardware-accelerated
        // rendering.
        dottedLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dottedLine2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        failureReasonLayout = findViewById(R.id.rl_failure_reason);
        failureText = findViewById(R.id.tv_failure);
    }

    @Override
    public void initData() {
        // getStringExtra returns null if the extra is absent, and the detail request is still sent
        // with that value.
        orderNo = getIntent().getStringExtra(RECHARGE_ORDER_NO);
        fromWhere = getIntent().getIntExtra(RECHARGE_DETAIL_TAG, 0);
        loadRechargeDetail();
    }

    @Override
    public void bindListeners() {
        callPhoneLayout.setOnClickListener(this);
        lookBalanceText.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the call row only requests CALL_PHONE here; the follow-up is left to the
            // permission callback.
            case R.id.rl_call_phone:
                requestCallPhonePermission();
                break;
            case R.id.tv_look_balance:
                Intent intent;
                // Entries 0 and 2 open BalanceActivity plainly, while entry 3 adds
                // banner_recharge_tag=true; each then closes this page. Other entries do nothing.
                switch (fromWhere) {
                    case 0:
                        startActivity(new Intent(this, BalanceActivity.class));
                        finish();
                        break;
                    case 2:
                        startActivity(new Intent(this, BalanceActivity.class));
                        finish();
                        break;
                    case 3:
                        intent = new Intent(this, BalanceActivity.class);
                        intent.putExtra("banner_recharge_tag", true);
                        startActivity(intent);
                        finish();
                        break;
                }
                break;
            // The next/close button shares handleBackNavigation with the back key, so both route
            // the same way for a given status and entry.
            case R.id.tv_go_next:
                handleBackNavigation();
                break;
        }
    }

    /**
     * Once a status is known, consumes only the first back event and routes it like the close
     * button. Key repeats, and back before a status is set, fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && rechargeStatus != 0) {
            handleBackNavigation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void updateStatusView(int status) {
        // Status 10 shows the processing text with the call row, 30 shows success and hides the
        // call row and failure reason, and 91 shows failure with the call row, failure reason and
        // second dotted line. Any other status changes nothing.
        switch (status) {
            case 10:
                statusImage.setImageDrawable(getResources().getDrawable(R.drawable.in_process_green));
                descriptText.setText("充值完成，付款会在5分钟内确认...");
                descriptText.setTextColor(getResources().getColor(R.color.hight_detail_appointment));
                nextButton.setText("关闭");
                lookBalanceText.setVisibility(View.INVISIBLE);
                callPhoneLayout.setVisibility(View.VISIBLE);
                failureReasonLayout.setVisibility(View.GONE);
                dottedLine2.setVisibility(View.GONE);
                break;
            case 30:
                // Only entries 0 and 2 set the button text and balance link here. For other
                // entries these two views keep whatever state they already had.
                switch (fromWhere) {
                    case 0:
                        nextButton.setText("去预约医生");
                        lookBalanceText.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        nextButton.setText("关闭");
                        lookBalanceText.setVisibility(View.INVISIBLE);
                        break;
                }
                statusImage.setImageDrawable(getResources().getDrawable(R.drawable.recharge_success_green));
                descriptText.setText("充值成功");
                descriptText.setTextColor(getResources().getColor(R.color.color2DBF78));
                //如果充值状态是91状态，电话图标和失败信息展示，成功隐藏
                callPhoneLayout.setVisibility(View.INVISIBLE);
                failureReasonLayout.setVisibility(View.GONE);
                dottedLine2.setVisibility(View.GONE);
                break;
            case 91:
                statusImage.setImageDrawable(getResources().getDrawable(R.drawable.fail_red));
                descriptText.setText("充值失败");
                descriptText.setTextColor(getResources().getColor(R.color.defTextGray666));
                nextButton.setText("关闭");
                lookBalanceText.setVisibility(View.INVISIBLE);
                callPhoneLayout.setVisibility(View.VISIBLE);
                failureReasonLayout.setVisibility(View.VISIBLE);
                dottedLine2.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscribe
    public void jpushQueryRechargeResult(PushRechargeResult pushRechargeResult) {
        // Null or empty pushed bill numbers are ignored. TextUtils.equals also accepts a null
        // orderNo, so only an exact match reloads the detail.
        if (!TextUtils.isEmpty(pushRechargeResult.getBillNo())) {
            if (TextUtils.equals(orderNo, pushRechargeResult.getBillNo())) {
                loadRechargeDetail();
            }
        }
    }

    /**
     * Stores the status without repainting; accessUpdateStatusView has to be called separately to
     * update the views.
     */
    public static int setRechargeStatus(AccountRechargeV2DetailActivity accountRechargeDetailActivity, int i) {
        accountRechargeDetailActivity.rechargeStatus = i;
        return i;
    }

    public static void accessUpdateStatusView(AccountRechargeV2DetailActivity accountRechargeDetailActivity, int i) {
        accountRechargeDetailActivity.updateStatusView(i);
    }
}
