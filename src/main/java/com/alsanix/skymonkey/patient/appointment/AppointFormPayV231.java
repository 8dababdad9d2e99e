/*
 * Shows an appointment order before payment, lets the user choose WeChat Pay (payType 1) or Alipay
 * (payType 2), and posts the chosen payment request. initData binds the views, reads the order
 * number from the launching intent, selects WeChat by default and requests the order detail. Each
 * network request gets a callback object built with this activity, and the public static accessors
 * below expose the activity's views and fields to such objects. A posted PayAsnyRequestQueryBean
 * event starts a payment status query once a trade number has been stored. Back navigation always
 * leaves through jumpToOrderCenter, which picks the next screen from the loaded order type.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.appointment.callback.AlipayResultCallback;
import app.appointment.callback.AppointFormPayInfoCallback;
import app.appointment.callback.AppointFormPayParseCallback;
import app.appointment.callback.PayStatusQueryCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.AppointFormListDetailResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.PayAsnyRequestQueryBean;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.order.MainOrderCenterActivity;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * 支付确认页面
 */
public class AppointFormPayV231 extends BasePubLeftActivity {


    /**
     * View references stay null until initData binds them, so nothing may touch them before
     * initData runs.
     */
    MyRoundImageView doctorHeaderView;
    TextView hospitalNameView;
    TextView doctorNameView;
    TextView doctorLevelView;
    TextView deptView;
    TextView hospitalLevelView;
    TextView serviceTypeView;
    TextView appointDayView;
    TextView hospitalWebView;

    LinearLayout wechatPayLayout;
    ImageView wechatTagView;
    LinearLayout alipayLayout;
    ImageView alipayTagView;
    TextView originalPriceLabelView;
    TextView originalPriceView;
    TextView textPriceView;
    TextView showAmountView;
    TextView totalMoneyView;
    TextView ensurePayView;


    /**
     * Read from the "orderNo" intent extra; it is null if the activity was started without going
     * through start().
     */
    private String orderNo;
    /**
     * One map shared by the detail, WeChat and Alipay requests; each request clears it and then
     * puts only its own keys.
     */
    private HashMap<String, Object> requestParams;
    /**
     * 支付类型：1.微信支付 2.支付宝
     */
    private int payType;
    private AppointFormListDetailResponseBean appointFormDetail;
    /**
     * Empty until setPayTradeNo stores a value; WxAsnyQueryServer does nothing while it is empty
     * or null.
     */
    private String payTradeNo;
    /**
     * Sent unchanged as "payAmount" in both pay requests; it stays 0 until setPayAmount is called.
     */
    private int payAmount;
    /**
     * Set to 5, 6 or 7 by jumpToOrderCenter for order types "05", "06" and "07", or by
     * setOrderStatusCode.
     */
    private int orderStatusCode;

    /**
     * The extra key "orderNo" must match the key initData reads, or orderNo arrives as null.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, AppointFormPayV231.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    /*
     * 供回调类读写页面状态的存取方法
     */
    public static TextView getOriginalPriceView(AppointFormPayV231 activity) {
        return activity.originalPriceView;
    }

    public static AppointFormListDetailResponseBean getAppointFormDetail(AppointFormPayV231 activity) {
        return activity.appointFormDetail;
    }

    public static TextView getTextPriceView(AppointFormPayV231 activity) {
        return activity.textPriceView;
    }

    public static MyRoundImageView getDoctorHeaderView(AppointFormPayV231 activity) {
        return activity.doctorHeaderView;
    }

    public static TextView getShowAmountView(AppointFormPayV231 activity) {
        return activity.showAmountView;
    }

    public static int getPayAmount(AppointFormPayV231 activity) {
        return activity.payAmount;
    }

    public static TextView getTotalMoneyView(AppointFormPayV231 activity) {
        return activity.totalMoneyView;
    }

    public static int getOrderStatusCode(AppointFormPayV231 activity) {
        return activity.orderStatusCode;
    }

    public static String getOrderNo(AppointFormPayV231 activity) {
        return activity.orderNo;
    }

    public static TextView getHospitalNameView(AppointFormPayV231 activity) {
        return activity.hospitalNameView;
    }

    public static TextView getDoctorNameView(AppointFormPayV231 activity) {
        return activity.doctorNameView;
    }

    public static TextView getDoctorLevelView(AppointFormPayV231 activity) {
        return activity.doctorLevelView;
    }

    public static TextView getDeptView(AppointFormPayV231 activity) {
        return activity.deptView;
    }

    public static TextView getServiceTypeView(AppointFormPayV231 activity) {
        return activity.serviceTypeView;
    }

    public static TextView getAppointDayView(AppointFormPayV231 activity) {
        return activity.appointDayView;
    }

    public static TextView getHospitalLevelView(AppointFormPayV231 activity) {
        return activity.hospitalLevelView;
    }

    public static TextView getOriginalPriceLabelView(AppointFormPayV231 activity) {
        return activity.originalPriceLabelView;
    }

    /**
     * Each setter returns the value it stores, so a caller can assign and use the value in one
     * expression.
     */
    public static AppointFormListDetailResponseBean setAppointFormDetail(AppointFormPayV231 activity, AppointFormListDetailResponseBean bean) {
        activity.appointFormDetail = bean;
        return bean;
    }

    public static int setOrderStatusCode(AppointFormPayV231 activity, int code) {
        activity.orderStatusCode = code;
        return code;
    }

    public static int setPayAmount(AppointFormPayV231 activity, int amount) {
        activity.payAmount = amount;
        return amount;
    }

    public static String setPayTradeNo(AppointFormPayV231 activity, String tradeNo) {
        activity.payTradeNo = tradeNo;
        return tradeNo;
    }

    /**
     * Returns true only when the error carries one of the three codes that handlePayError
     * recognizes, which lets the caller fall back to its own handling on false.
     */
    public static boolean tryHandlePayError(AppointFormPayV231 activity, Exception e) {
        return activity.handlePayError(e);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appoint_pay_v231;
    }

    @Override
    public String getPageTitle() {
        return "订单确认";
    }

    @Override
    public void initData() {

        doctorHeaderView = ( MyRoundImageView ) findViewById(R.id.iv_doctor_header);
        hospitalNameView = ( TextView ) findViewById(R.id.tv_hospital_name);
        doctorNameView = ( TextView ) findViewById(R.id.tv_doctor_name);
        doctorLevelView = ( TextView ) findViewById(R.id.tv_doctor_level);
        deptView = ( TextView ) findViewById(R.id.tv_dept);
        hospitalLevelView = ( TextView ) findViewById(R.id.tv_hospital_level);
        serviceTypeView = ( TextView ) findViewById(R.id.tv_service_type);
        appointDayView = ( TextView ) findViewById(R.id.tv_appoint_day);
        hospitalWebView = ( TextView ) findViewById(R.id.tv_hospital_web);

        wechatPayLayout = ( LinearLayout ) findViewById(R.id.ll_pay_wechat);
        wechatTagView = ( ImageView ) findViewById(R.id.iv_we_chat_tag);
        alipayLayout = ( LinearLayout ) findViewById(R.id.ll_pay_ali);
        alipayTagView = ( ImageView ) findViewById(R.id.iv_alipay_tag);
        originalPriceLabelView = ( TextView ) findViewById(R.id.tv_text_original_price);
        originalPriceView = ( TextView ) findViewById(R.id.tv_original_price);
        // Gives the original price a strike-through so it reads as replaced by the price shown
        // next to it.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); /*设置删除线*/
        textPriceView = ( TextView ) findViewById(R.id.tv_text_price);
        showAmountView = ( TextView ) findViewById(R.id.tv_show_amount);
        totalMoneyView = ( TextView ) findViewById(R.id.tv_total_money);
        ensurePayView = ( TextView ) findViewById(R.id.tv_ensure_pay);

        orderNo = getIntent().getStringExtra("orderNo");
        requestParams = new HashMap<>();

        // payType 1 has to agree with the WeChat tag being selected; the Alipay tag starts
        // unselected.
        payType = 1;
        wechatTagView.setSelected(true);
        // Runs last because it needs orderNo and requestParams, which are assigned just above.
        loadAppointDetail();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        wechatPayLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        ensurePayView.setOnClickListener(this);
        hospitalWebView.setOnClickListener(this);
    }

    @Override
    public void onRightClick() {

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
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void onBackClick() {
        // jumpToOrderCenter starts the next screen and finishes this one, so the toolbar back
        // button and the system back key lead to the same place.
        jumpToOrderCenter();
    }

    @Override
    public void onBackPressed() {
        // jumpToOrderCenter has already called finish() by the time the default back handling
        // runs.
        jumpToOrderCenter();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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

                // Only the values 1 and 2 are ever assigned to payType, so any other value would
                // leave the button with no effect.
                switch (payType) {
                    case 1:
                        payByWechat();
                        break;
                    case 2:
                        payByAlipay();
                        break;

                }

                break;
            case R.id.tv_hospital_web:

                // Before the detail response is stored, appointFormDetail is null and the user
                // only gets the toast.
                if (appointFormDetail != null && !TextUtils.isEmpty(appointFormDetail.getHospitalUrl())) {

                    NormalWebViewActivity.start(this, "医院官网", appointFormDetail.getHospitalUrl());

                } else {
                    ToastUtil.showToast("暂无查询网址...");
                }

                break;


        }
    }

    /**
     * Rebuilds the shared map with orderNo and payAmount; if the detail has not set payAmount yet,
     * 0 is sent.
     */
    private void payByWechat() {

        LoadingUtils.showLoading(this, "请稍候...");
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        requestParams.put("payAmount", payAmount);

        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/order/v1/payment/weixin/pay", requestParams, new AppointFormPayParseCallback(AppointFormPayV231.this));
    }

    /**
     * Treats the exception message as a JSON error body and maps three known error codes to
     * toasts. For example, a message whose errCode is "200106" shows "不能重复支付！" and returns true. A
     * message that does not parse, or any other code, returns false with no toast.
     */
    private boolean handlePayError(Exception e) {

        String errorDetail = e.getMessage();
        boolean errHandled = false;
        Logger.logWarn(this, "[Exception msg]" + errorDetail);

        // A null result counts as unhandled in every branch below.
        HttpErrorBean errorBean = GsonUtil.fromJson2(errorDetail, HttpErrorBean.class);

        //订单不存在
        if (errorBean != null && TextUtils.equals(errorBean.getErrCode(), "200102")) {
            UiUtils.showToast("订单不存在！");
            errHandled = true;

            //不能重复支付
        } else if (errorBean != null && TextUtils.equals(errorBean.getErrCode(), "200106")) {
            UiUtils.showToast("不能重复支付！");
            errHandled = true;

            //订单已结束，不能支付
        } else if (errorBean != null && TextUtils.equals(errorBean.getErrCode(), "200121")) {
            UiUtils.showToast("订单已结束，不能支付！");
            errHandled = true;
        }

        return errHandled;
    }

    /**
     * Same request body as payByWechat, sent to the Alipay endpoint with AlipayResultCallback.
     */
    private void payByAlipay() {

        LoadingUtils.showLoading(this, "请稍候...");
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        requestParams.put("payAmount", payAmount);

        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/order/v1/payment/alipay/pay", requestParams, new AlipayResultCallback(AppointFormPayV231.this));

    }


    /**
     * The detail request sends only orderNo; payAmount is left out of the map because the map is
     * cleared first.
     */
    private void loadAppointDetail() {

        requestParams.clear();
        requestParams.put("orderNo", orderNo);

        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/order/v1/appointment/detail", requestParams, new AppointFormPayInfoCallback(AppointFormPayV231.this));

    }

    /**
     * Picks where to go after leaving this page and always finishes the activity. "05" and "07"
     * open the order center with argument 1, and "06" opens AppointFormListActivity. A missing
     * detail or any other type falls to the default branch, which opens the order center with
     * argument 0.
     */
    private void jumpToOrderCenter() {

        // A String switch throws on null, so a missing detail or order type is turned into "" and
        // lands in the default branch.
        switch (appointFormDetail == null || appointFormDetail.getOrderType() == null ? "" : appointFormDetail.getOrderType()){

            case "05":
                orderStatusCode = 5;
                MainOrderCenterActivity.start(this, 1);
                finish();
                break;
            case "06":
                orderStatusCode = 6;
                AppointFormListActivity.start(this);
                finish();
                break;
            case "07":
                orderStatusCode = 7;
                MainOrderCenterActivity.start(this, 1);
                finish();
                break;
            default:
                MainOrderCenterActivity.start(this,0);
                finish();
                break;
        }

    }

    /**
     * Called by EventBus when a PayAsnyRequestQueryBean is posted to a bus this activity is
     * registered on. The event's contents are ignored.
     */
    @Subscribe
    public void WxAsnyQueryServer(PayAsnyRequestQueryBean bean) {
        // Without a stored trade number there is nothing to query, so no loading indicator is
        // shown.
        if (TextUtils.isEmpty(payTradeNo)) {
            return;
        }

        LoadingUtils.showLoading(this, "请稍候...");
        // The status query body carries only payTradeNo; orderNo is not sent.
        QueryPayStatusParamsBean queryPayStatusParamsBean = new QueryPayStatusParamsBean(payTradeNo);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/order/v1/payment/status", queryPayStatusParamsBean, new PayStatusQueryCallback(AppointFormPayV231.this));
    }

}
