/*
 * Shows the detail of one payment bill on the same recharge-detail layout that the reward screen
 * uses. initView binds the views and replaces the captions and the failure hint with payment
 * wording. initData reads the bill number from the intent, shows a loading indicator and posts the
 * number to the pay-bill detail endpoint. AccountSpendCallback receives this activity to handle
 * the reply. The static getters give code holding the activity the views that display the result,
 * and the customer-service text starts a CALL_PHONE permission request.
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
import com.alsanix.skymonkey.patient.bean.SpendBillNoParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.ui.listeners.AccountSpendCallback;
import app.ui.listeners.AccountSpendPermissionListener;

public class AccountSpendDetailInfoActivity extends BasePubLeftActivity {

    /**
     * Intent extra key for the pay bill number; initData reads it and requestSpendDetail sends it.
     */
    public static final String BILL_CODE_EXTRA = "AccountSpendListInfoDetailBillCode";
    public static final String QUERY_TYPE_EXTRA = "QUERY_ORDER_DETAIL_TYPE";
    public String billCode;
    public int status;
    public ImageView statusIcon;
    public LinearLayout infoLayout;
    public RelativeLayout failureLayout;
    public TextView typeWordText, amountText, orderNumText, accountNumText, timeNumText, failureText, failureHintText, contactServiceText;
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
        failureHintText = findViewById(R.id.tv_failure_hint);
        failureText = findViewById(R.id.tv_recharge_failure);
        contactServiceText = findViewById(R.id.tv_contact_customer_service);
        dottedLine = findViewById(R.id.dotted_line);
        dottedLine2 = findViewById(R.id.dotted_line2);
        // Software layers let the dashed dividers draw without hardware acceleration, as on the
        // reward screen.
        dottedLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dottedLine2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The shared layout's captions are replaced with payment wording. Unlike the reward
        // screen, this method does not hide the failure block or the second divider, so they keep
        // the visibility the layout defines.
        amountLabel = findViewById(R.id.tv_recharge_text_v2);
        amountLabel.setText("支付金额");
        orderLabel = findViewById(R.id.tv_recharge_order);
        orderLabel.setText("支付单号");
        accountLabel = findViewById(R.id.tv_recharge_account);
        accountLabel.setText("支付方式");
        timeNumText = findViewById(R.id.tv_recharge_time_num);
        timeLabel = findViewById(R.id.tv_recharge_time);
        timeLabel.setText("支付时间");
        // Sets the caption of the failure section; the text view below it is exposed through
        // getFailureText.
        failureHintText.setText("支付原因");
    }

    @Override
    public void onClick(View view) {
        // Only the customer-service text is handled; other views' clicks do nothing.
        if (view.getId() == R.id.tv_contact_customer_service) {
            callCustomerService();
        }
    }

    /**
     * These static getters take the activity instance and return one of its views, so code outside
     * the class that holds the activity can fill in the detail fields.
     */
    public static TextView getTimeNumText(AccountSpendDetailInfoActivity accountspenddetailinfoactivity) {
        return accountspenddetailinfoactivity.timeNumText;
    }

    public static TextView getAmountText(AccountSpendDetailInfoActivity accountspenddetailinfoactivity) {
        return accountspenddetailinfoactivity.amountText;
    }

    public static TextView getFailureText(AccountSpendDetailInfoActivity accountspenddetailinfoactivity) {
        return accountspenddetailinfoactivity.failureText;
    }

    public static TextView getAccountNumText(AccountSpendDetailInfoActivity accountspenddetailinfoactivity) {
        return accountspenddetailinfoactivity.accountNumText;
    }

    public static ImageView getStatusIcon(AccountSpendDetailInfoActivity accountspenddetailinfoactivity) {
        return accountspenddetailinfoactivity.statusIcon;
    }

    public static TextView getTypeWordText(AccountSpendDetailInfoActivity accountspenddetailinfoactivity) {
        return accountspenddetailinfoactivity.typeWordText;
    }

    public static TextView getContactServiceText(AccountSpendDetailInfoActivity accountspenddetailinfoactivity) {
        return accountspenddetailinfoactivity.contactServiceText;
    }

    private void callCustomerService() {
        // Requests CALL_PHONE through PermissionUtil; AccountSpendPermissionListener gets this
        // activity and decides what follows the user's answer.
        PermissionUtil.getPermissionItem(this)
                .addPermission(Manifest.permission.CALL_PHONE)
                .setCallback(new AccountSpendPermissionListener(this))
                .request();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the bill number again on every resume; a missing extra leaves billCode null, and
        // that null is what gets set.
        orderNumText.setText(billCode);

    }

    @Override
    public void initData() {
        // billCode has to be set first, because requestSpendDetail puts it into the request body.
        billCode = getIntent().getStringExtra(BILL_CODE_EXTRA);
        requestSpendDetail();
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
        return "支出详情";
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
        // Only state 1 changes the views: icon, headline, green colour and the contact link.
        // Unlike the reward screen, it leaves the failure block and the divider untouched.
        if (state == 1) {
            statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.know_video_sel));
            typeWordText.setText("支付成功");
            typeWordText.setTextColor(getResources().getColor(R.color.color2DBF78));
            contactServiceText.setVisibility(View.VISIBLE);
        }
    }

    private void requestSpendDetail() {
        // The loading indicator is shown before the request is sent; this method only shows it.
        LoadingUtils.showLoading(this, "请稍候...");
        // Wraps the bill number in a parameter bean and posts it as JSON asynchronously.
        // AccountSpendCallback handles the reply with this activity, so the method returns before
        // data arrives.
        SpendBillNoParamBean param = new SpendBillNoParamBean();
        param.setPayBillNo(billCode);
        HttpUtil.getInstance().postJsonAsync(
                this,
                "https://api.healthapp.example/account/v1/predeposit/pay-bill/detail",
                param,
                new AccountSpendCallback(this));
    }
}
