/*
 * Shows a referral order's details and lets the patient pay for it by WeChat or Alipay. initData
 * reads the order number from the launching intent, makes WeChat the default choice and posts a
 * detail request. The confirm button then posts a pay request for the chosen method. An EventBus
 * event triggers a payment status query, but only once a trade number is held. Each request gets a
 * callback built with this activity, and the static accessors at the end read or write its fields
 * and run its private helpers. Back navigation always starts the order center and finishes this
 * page.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import app.appointment.callback.AlipayQueryCallback;
import app.appointment.callback.PayFormCallback;
import app.appointment.callback.PayStatusCallback;
import app.appointment.callback.ReferralOrderPayCallback;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.AppointReferralFormDetailResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.PayAsnyRequestQueryBean;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.order.MainOrderCenterActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

/**
 * 转诊预约支付页面
 *
 */
public class AppointReferralFormPayActivity extends BasePubLeftActivity {

    /**
     * 订单号
     */
    public String orderNo;

    public TextView hospitalNameText;

    public TextView doctorNameText;

    public TextView serviceDescriptionText;

    public TextView servicePriceText;

    public TextView diagnosticResultText;

    public LinearLayout wechatLayout;

    public ImageView wechatTagView;

    public LinearLayout alipayLayout;

    public ImageView alipayTagView;

    /**
     * One map is reused by the detail request and both pay requests. Each of those methods clears
     * it before filling it, so keys from one request are never sent with another.
     */
    public HashMap<String, Object> requestParams;

    public TextView textPriceText;

    public TextView showAmountText;

    public TextView totalMoneyText;

    public TextView ensurePayButton;

    /**
     * Null until setDetail stores a value. openOrderCenter treats null as an unknown order type,
     * so backing out before a detail is stored opens the order center with argument 0.
     */
    public AppointReferralFormDetailResponseBean detail;

    /**
     * 支付金额
     */
    public int payAmount;

    /**
     * 支付方式： 1：微信，2：支付宝
     */
    public int payType;

    /**
     * Null until setPayTradeNo stores a value. While it is null or empty, WxAsnyQueryServer
     * ignores the event and sends no status query.
     */
    public String payTradeNo;

    /**
     * Written by openOrderCenter from the order type (5, 6 or 7) and through setServiceType; it is
     * read only through getServiceType.
     */
    public int serviceType;


    /**
     * 启动入口
     *
     * @param orderNo 订单号
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, AppointReferralFormPayActivity.class);
        // The order number travels as the "orderNo" extra, which initData reads back under the
        // same key.
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public String getPageTitle() {
        return "订单确认";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appoint_referral_pay;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        hospitalNameText = findViewById(R.id.tv_hospital_name);
        doctorNameText = findViewById(R.id.tv_doctor_name);
        serviceDescriptionText = findViewById(R.id.tv_service_description);
        servicePriceText = findViewById(R.id.service_price);
        diagnosticResultText = findViewById(R.id.tv_diagnostic_result);
        wechatLayout = findViewById(R.id.ll_pay_wechat);
        wechatTagView = findViewById(R.id.iv_we_chat_tag);
        alipayLayout = findViewById(R.id.ll_pay_ali);
        alipayTagView = findViewById(R.id.iv_alipay_tag);
        textPriceText = findViewById(R.id.tv_text_price);
        showAmountText = findViewById(R.id.tv_show_amount);
        totalMoneyText = findViewById(R.id.tv_total_money);
        ensurePayButton = findViewById(R.id.tv_ensure_pay);

        // Payment starts as WeChat, with payType 1 and the WeChat tag selected, the same state a
        // click on the WeChat row sets.
        requestParams = new HashMap<>();
        payType = 1;
        wechatTagView.setSelected(true);
        // The detail request is sent only after every view is found, so each label bindDetail
        // writes already exists.
        loadRegistrationDetail();
    }


    @Override
    public void onBackClick() {
        // The toolbar back icon takes the same route as the system back key: both start the order
        // center and finish this page.
        openOrderCenter();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        wechatLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        ensurePayButton.setOnClickListener(this);
    }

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
    public void onClick(View view) {
        switch (view.getId()) {
            // The two method rows act as a radio pair. Each click sets payType and selects only
            // its own tag, so the confirm button acts on the last row tapped.
            case R.id.ll_pay_wechat:
                payType = 1;
                wechatTagView.setSelected(true);
                alipayTagView.setSelected(false);
                break;

            case R.id.ll_pay_ali:
                payType = 2;
                wechatTagView.setSelected(false);
                alipayTagView.setSelected(true);
                break;

            case R.id.tv_ensure_pay:
                // payType is 1 or 2 from the rows above; any other value makes the confirm click
                // do nothing.
                switch (payType) {
                    case 1:
                        payByWechat();
                        break;

                    case 2:
                        payByAlipay();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 加载用户挂号详情
     */
    private void loadRegistrationDetail() {
        // Clearing the shared map means the detail request carries only orderNo.
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/order/v1/registration/detail", requestParams, new ReferralOrderPayCallback(this));
    }

    /**
     * 支付宝 支付
     */
    private void payByAlipay() {
        LoadingUtils.showLoading(this, "请稍候...");
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        // payAmount is sent as held; it stays 0 until setPayAmount stores a value.
        requestParams.put("payAmount", payAmount);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/order/v1/payment/alipay/pay", requestParams, new AlipayQueryCallback(this));
    }


    /***
     * 微信支付
     */
    private void payByWechat() {
        LoadingUtils.showLoading(this, "请稍候...");
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        requestParams.put("payAmount", payAmount);
        // The WeChat and Alipay requests send the same orderNo and payAmount and differ only in
        // endpoint and callback class.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/order/v1/payment/weixin/pay", requestParams, new PayFormCallback(this));
    }


    /**
     * 查询微信的回调
     */
    @Subscribe
    public void WxAsnyQueryServer(PayAsnyRequestQueryBean bean) {
        // The event's content is never read; it only triggers a query for the stored trade number.
        // With none stored, the method returns before showing the loading indicator.
        if (TextUtils.isEmpty(payTradeNo)) return;
        LoadingUtils.showLoading(this, "请稍候...");
        // The status query sends a params bean built from payTradeNo instead of the shared map, so
        // requestParams keeps what the last pay request put in it.
        QueryPayStatusParamsBean paramsBean = new QueryPayStatusParamsBean(payTradeNo);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/order/v1/payment/status", paramsBean, new PayStatusCallback(this));

    }


    @Override
    public void onBackPressed() {
        openOrderCenter();
        // openOrderCenter has already started the order center and called finish before the
        // default back handling runs.
        super.onBackPressed();
    }

    private void openOrderCenter() {
        // A detail not loaded yet, or without an order type, counts as any other type. "05" sets
        // serviceType 5, "06" sets 6, and "07" or "08" set 7, each opening the order center with
        // argument 1. Any other type opens it with 0 and leaves serviceType unchanged.
        switch (detail == null || detail.getOrderType() == null ? "" : detail.getOrderType()) {
            case "05":
                serviceType = 5;
                MainOrderCenterActivity.start(this, 1);
                finish();
                break;
            case "06":
                serviceType = 6;
                MainOrderCenterActivity.start(this, 1);
                finish();
                break;
            case "07":
            case "08":
                serviceType = 7;
                MainOrderCenterActivity.start(this, 1);
                finish();
                break;
            default:
                MainOrderCenterActivity.start(this, 0);
                finish();
                break;
        }
    }

    private void bindDetail(AppointReferralFormDetailResponseBean detail) {

        // An empty or null expected hospital or doctor name falls back to a fixed placeholder
        // text, and an empty disease description falls back to its own fixed text.
        if (TextUtils.isEmpty(detail.getExpectHospitalName())) {
            hospitalNameText.setText("平台推荐");
        } else {
            hospitalNameText.setText(detail.getExpectHospitalName());
        }
        if (TextUtils.isEmpty(detail.getExpectDoctorName())) {
            doctorNameText.setText("平台推荐");
        } else {
            doctorNameText.setText(detail.getExpectDoctorName());
        }

        if (TextUtils.isEmpty(detail.getDiseaseDesc())) {
            diagnosticResultText.setText("未确诊");
        } else {
            diagnosticResultText.setText(detail.getDiseaseDesc());
        }

        serviceDescriptionText.setText(detail.getServiceExplain());
        // The price label is the currency sign joined directly to getOrderAmount's value, with no
        // number formatting.
        servicePriceText.setText("￥" + detail.getOrderAmount());
    }

    private boolean checkPayError(Exception e){
        // The exception message is logged and then parsed as JSON into HttpErrorBean.
        String message = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + message);
        HttpErrorBean errorBean = GsonUtil.fromJson2(message,HttpErrorBean.class);
        // Each of three error codes shows its own toast and returns true, telling the caller the
        // error was handled. A message that parses to null, or carries any other code, returns
        // false with no toast. For example, errCode "200106" shows the repeated-payment toast and
        // returns true.
        if (errorBean!=null&&TextUtils.equals(errorBean.getErrCode(), "200102")){
            UiUtils.showToast("订单不存在！");
            return true;
        }else if (errorBean!=null&&TextUtils.equals(errorBean.getErrCode(), "200106")){
            UiUtils.showToast("不能重复支付！");
            return true;
        }else if (errorBean!=null&&TextUtils.equals(errorBean.getErrCode(), "200121")){
            UiUtils.showToast("订单已结束，不能支付！");
            return true;
        }
        return false;
    }

    /**
     * These static accessors expose the fields and the private bindDetail and checkPayError to any
     * code holding an activity reference; each setter returns the value it stored.
     */
    public static TextView getTotalMoneyText(AppointReferralFormPayActivity activity) {
        return activity.totalMoneyText;
    }

    public static AppointReferralFormDetailResponseBean getDetail(AppointReferralFormPayActivity activity) {
        return activity.detail;
    }

    public static int getServiceType(AppointReferralFormPayActivity activity) {
        return activity.serviceType;
    }

    public static int getPayAmount(AppointReferralFormPayActivity activity) {
        return activity.payAmount;
    }

    public static String getOrderNo(AppointReferralFormPayActivity activity) {
        return activity.orderNo;
    }

    public static AppointReferralFormDetailResponseBean setDetail(AppointReferralFormPayActivity activity, AppointReferralFormDetailResponseBean detail) {
        return activity.detail = detail;
    }

    public static int setServiceType(AppointReferralFormPayActivity activity, int serviceType) {
        return activity.serviceType = serviceType;
    }

    public static int setPayAmount(AppointReferralFormPayActivity activity, int payAmount) {
        return activity.payAmount = payAmount;
    }

    public static void renderDetail(AppointReferralFormPayActivity activity, AppointReferralFormDetailResponseBean detail) {
        activity.bindDetail(detail);
    }

    public static String setPayTradeNo(AppointReferralFormPayActivity activity, String payTradeNo) {
        return activity.payTradeNo = payTradeNo;
    }

    public static boolean handlePayError(AppointReferralFormPayActivity activity, Exception e) {
        return activity.checkPayError(e);
    }
}
