/*
 * Transaction details screen. initData reads the order number from the intent extra
 * "extra_current_patient_ordernum_str" and posts it as orderNo to the balance records-detail
 * endpoint. TransactionDetailsCallback, which is given this activity, handles the response. The
 * static getters give that callback the value TextViews for number, pay way, time, pay mode and
 * serial number, so it can fill them. The bar shows a fixed title with no right subtitle.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.ui.listeners.TransactionDetailsCallback;

import java.util.HashMap;
import java.util.Map;

public class TransactionDetailsActivity extends BasePubTextBarActivity{

    /**
     * Stays null when the intent lacks the extra. The request is still sent in that case.
     */
    public String extra_current_patient_ordernum_str;

    public ImageView icon_transaction_details_logo;
    public TextView tv_transaction_details_paymode;
    public TextView tv_transaction_details_number;
    public TextView tv_transaction_details_types;
    public TextView tv_transaction_details_pay_way_text;
    public TextView tv_transaction_details_pay_way;
    public TextView tv_transaction_details_time_text;
    public TextView tv_transaction_details_time;
    public TextView tv_transaction_details_serialnumber_text;
    public TextView tv_transaction_details_serialnumber;
    public TextView tv_transaction_details_description_text;
    public TextView tv_transaction_details_description;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_details;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getRightSubTitle() {
        return null;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the key is missing, and that null is passed on
            // unchanged.
            extra_current_patient_ordernum_str = intent.getStringExtra("extra_current_patient_ordernum_str");
        }
        // The request is made whether or not an order number was found.
        loadTransactionDetails();
    }


    @Override
    public void onLeftClick() {

    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }

    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public String getBarTitle() {
        return "交易详情";
    }

    @Override
    public void initView() {
        // super.initView runs first so that the base class can bind its bar views before this
        // screen's own views.
        super.initView();
        icon_transaction_details_logo = (ImageView) findViewById(R.id.icon_transaction_details_logo);
        tv_transaction_details_paymode = (TextView) findViewById(R.id.tv_transaction_details_paymode);
        tv_transaction_details_number = (TextView) findViewById(R.id.tv_transaction_details_number);
        tv_transaction_details_types = (TextView) findViewById(R.id.tv_transaction_details_types);
        tv_transaction_details_pay_way_text = (TextView) findViewById(R.id.tv_transaction_details_pay_way_text);
        tv_transaction_details_pay_way = (TextView) findViewById(R.id.tv_transaction_details_pay_way);
        tv_transaction_details_time_text = (TextView) findViewById(R.id.tv_transaction_details_time_text);
        tv_transaction_details_time = (TextView) findViewById(R.id.tv_transaction_details_time);
        tv_transaction_details_serialnumber_text = (TextView) findViewById(R.id.tv_transaction_details_serialnumber_text);
        tv_transaction_details_serialnumber = (TextView) findViewById(R.id.tv_transaction_details_serialnumber);
        tv_transaction_details_description_text = (TextView) findViewById(R.id.tv_transaction_details_description_text);
        // The views ending in "_text" and the logo are bound here but are never read in this
        // class. Only five of the value views get static getters.
        tv_transaction_details_description = (TextView) findViewById(R.id.tv_transaction_details_description);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {
        // The base class listeners stay in place. This screen binds none of its own.
        super.bindListeners();

    }


    private void loadTransactionDetails() {
        // A new map is built for each load, holding a single key.
        Map<String, Object> params = new HashMap<>();
        // HashMap accepts a null value, so a missing order number becomes a null orderNo entry.
        // How that is encoded is left to HttpUtil.
        params.put("orderNo", extra_current_patient_ordernum_str);
        // The callback receives the activity itself, which it uses to reach the result views
        // through the getters below.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.service.example/index.php?r=patient/balance/recordsdetail", params, new TransactionDetailsCallback(this));
    }

    /**
     * These accessors read fields of the given activity. Each returns null if that activity's
     * initView has not yet bound the view. The types and description value views have no accessor.
     */
    public static TextView getNumberText(TransactionDetailsActivity context) {
        return context.tv_transaction_details_number;
    }
    public static TextView getPayWayText(TransactionDetailsActivity context) {
        return context.tv_transaction_details_pay_way;
    }
    public static TextView getTimeText(TransactionDetailsActivity context) {
        return context.tv_transaction_details_time;
    }
    public static TextView getPayModeText(TransactionDetailsActivity context) {
        return context.tv_transaction_details_paymode;
    }
    public static TextView getSerialText(TransactionDetailsActivity context) {
        return context.tv_transaction_details_serialnumber;
    }

}
