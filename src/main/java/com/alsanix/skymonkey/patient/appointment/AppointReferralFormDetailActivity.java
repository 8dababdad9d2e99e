/*
 * Shows the detail of one referral appointment order, identified by the orderNo intent extra, and
 * lets the user pay, cancel, rate, rebook or call support from it. initData binds the views and
 * reads the launch extras. onResume calls loadDetail each time the page comes to the front, and
 * the detail request's callback is given this activity so it can fill the page. bindDetail turns
 * the order and payment status codes into visibility, text and icon changes. Static helpers at the
 * bottom expose private views, fields and methods to code outside the class that holds a reference
 * to this activity. loadDetail and requestCancel share the requestParams map, and each clears it
 * before use.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.AppointReferralFormDetailResponseBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.appointment.callback.CancelReferralCallback;
import app.appointment.callback.ReferralDetailCallback;
import app.appointment.callback.ReferralOrderCancelDialogListener;
import app.appointment.callback.ReferralPermissionCallback;
import app.order.dialog.CommentDialog;

import java.util.HashMap;

/**
 * 转诊单预约详情页面
 */
public class AppointReferralFormDetailActivity extends BasePubLeftActivity {
    /**
     * Intent extra keys read in initData; the order number itself travels under the literal key
     * "orderNo" in every start method.
     */
    public static final String EXTRA_SERVICE_TYPE = "servicetype";
    public static final String EXTRA_IS_HISTORY = "is_history";

    /**
     * Fallback for serviceType when the launching intent carries no service type extra, as happens
     * with startByOrderNo.
     */
    public static final int SERVICE_TYPE_DEFAULT = 6;
    public static final int SERVICE_TYPE_5 = 5;
    public static final int SERVICE_TYPE_7 = 7;

    /**
     * Set in initData from the intent with no default, so a launch without the extra leaves it
     * null, and that null is what gets put into the request map.
     */
    public String orderNo;
    /**
     * Shared by the detail and cancel requests; each caller clears it before filling it, so a
     * parameter from one call cannot carry over into the next.
     */
    public HashMap<String, Object> requestParams;
    /**
     * Only written through setDetailBean and read through getDetailBean; no other code in this
     * class reads it.
     */
    public AppointReferralFormDetailResponseBean detailBean;
    public TextView userNameView;
    public TextView userPhoneView;
    public TextView userSexView;
    public TextView ageView;
    public TextView diagnosticResultView;
    public MyRoundImageView doctorHeadView;
    public TextView doctorNameView;
    public TextView hospitalNameView;
    public TextView servicePriceView;
    public TextView serviceTypeView;
    public TextView orderNumView;
    public TextView orderCreateTimeView;
    public TextView titleStatusView;
    public ImageView titleIconView;
    public TextView showMoneyView;
    public LinearLayout titlePayInfoLayout;
    public TextView showTextTipView;
    public TextView payButton;
    public TextView cancelButton;
    public TextView customerServiceButton;
    public TextView payTextHintView;
    public TextView showNeedPayView;
    public TextView needPayView;
    public RelativeLayout needPayHintLayout;
    public RelativeLayout bottomBoxLayout;
    public LinearLayout paymentInfoLayout;
    public TextView payTypeView;
    public TextView payTimeView;
    public LinearLayout cancelOrderLayout;
    public TextView cancelTimeView;
    public TextView priceLabelView;
    public LinearLayout orderPriceLayout;
    public String serviceName;
    public boolean isHistory;
    public TextView serviceLabelView;
    /**
     * Created on the first rating tap in onClick and kept for later taps, so each instance of this
     * page builds at most one comment dialog.
     */
    public CommentDialog statusHolder;
    public int serviceType;
    public TextView doctorTitleView;
    public TextView ageTitleView;

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return "预约详情";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        serviceType = getIntent().getIntExtra(EXTRA_SERVICE_TYPE, SERVICE_TYPE_DEFAULT);
        userNameView = (TextView) findViewById(R.id.tv_user_name);
        userPhoneView = (TextView) findViewById(R.id.tv_user_phone);
        userSexView = (TextView) findViewById(R.id.tv_user_sex);
        ageView = (TextView) findViewById(R.id.tv_age);
        diagnosticResultView = (TextView) findViewById(R.id.tv_diagnostic_result);
        doctorHeadView = (MyRoundImageView) findViewById(R.id.center_iv_doc_head);
        doctorNameView = (TextView) findViewById(R.id.tv_doctor_name);
        hospitalNameView = (TextView) findViewById(R.id.tv_hospital_name);
        servicePriceView = (TextView) findViewById(R.id.service_price);
        serviceTypeView = (TextView) findViewById(R.id.tv_service_type);
        orderNumView = (TextView) findViewById(R.id.tv_order_num);
        orderCreateTimeView =  findViewById(R.id.order_create_time);
        titleStatusView =  findViewById(R.id.tv_title_status);
        titleIconView = (ImageView) findViewById(R.id.iv_title_icon);
        showMoneyView = (TextView) findViewById(R.id.tv_show_money);
        titlePayInfoLayout = (LinearLayout) findViewById(R.id.ll_title_pay_info);
        showTextTipView = (TextView) findViewById(R.id.tv_show_text_tip);
        payButton = (TextView) findViewById(R.id.tv_pay_money_button);
        cancelButton = (TextView) findViewById(R.id.tv_cancel_button);
        customerServiceButton = (TextView) findViewById(R.id.tv_customer_service_button);
        payTextHintView =  findViewById(R.id.tv_pay_text_hint);
        needPayHintLayout = (RelativeLayout) findViewById(R.id.rl_need_pay_hint);
        showNeedPayView = (TextView) findViewById(R.id.tv_show_need_pay);
        needPayView = (TextView) findViewById(R.id.tv_need_pay);
        orderPriceLayout =  findViewById(R.id.ll_order_price);
        bottomBoxLayout = (RelativeLayout) findViewById(R.id.rl_bottom_box);
        paymentInfoLayout = (LinearLayout) findViewById(R.id.ll_payment_info);
        payTypeView =  findViewById(R.id.tv_pay_type);
        payTimeView = (TextView) findViewById(R.id.tv_pay_time);
        cancelOrderLayout = (LinearLayout) findViewById(R.id.ll_cancel_order);
        cancelTimeView = (TextView) findViewById(R.id.order_cancel_time);
        // Created once here; loadDetail and requestCancel only clear and refill it, so it must
        // exist before the first request is made.
        requestParams = new HashMap<>();
        // False unless the launch went through startWithHistory. In history mode the bottom bar is
        // shown from the start and the pay info header is hidden. The two buttons get new labels,
        // and onClick branches on the same flag, so the labels and actions stay in step.
        isHistory = getIntent().getBooleanExtra(EXTRA_IS_HISTORY, false);
        if(isHistory){
            payButton.setText("再次预约");
            bottomBoxLayout.setVisibility(View.VISIBLE);
            titlePayInfoLayout.setVisibility(View.GONE);
            cancelButton.setText("评价");
            cancelButton.setTextColor(Color.parseColor("#2FBF79"));
        }else{
            // Outside history mode the bottom bar is not touched here; bindDetail decides its
            // visibility once the detail arrives.
            payButton.setText("支付");
            cancelButton.setText("取消");
        }
    }

    @Override
    public void bindListeners() {
        // All three buttons share this activity's onClick, which tells them apart by view id.
        super.bindListeners();
        payButton.setOnClickListener( this);
        cancelButton.setOnClickListener( this);
        customerServiceButton.setOnClickListener( this);
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackPressed() {
        // When the stack manager reports one of the two list screens as current, finishing is
        // enough. Otherwise the list that matches the mode is started first, history list or
        // active list, and this page is finished, so back leads to a list even when the page was
        // opened some other way, such as startByOrderNo.
        if(MyApp.activityStackManager.getCurrentActivity() instanceof AppointFormListActivity ||  MyApp.activityStackManager.getCurrentActivity() instanceof AppointFormHistoryListActivity){
            finish();
        }else{
            if(isHistory){
                AppointFormHistoryListActivity.start(this);
                finish();
            }else{
                AppointFormListActivity.start(this);
                finish();
            }
        }
    }

    @Override
    public void onBackClick() {
        // The toolbar back arrow goes through the same list routing as the hardware back key.
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appoint_referral_form_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_pay_money_button:
                if(isHistory){
                    // In history mode the pay button, relabelled for rebooking, opens a new
                    // referral appointment instead of paying this order.
                    AppointmentReferralActivity.start(this);
                }else{
                    goToPay(orderNo);
                }
                break;
            case R.id.tv_cancel_button:
                if(isHistory){
                    // The dialog is built on the first tap only. loadDetail is registered through
                    // CommentDialog's static setter rather than on the instance, so a successful
                    // rating reloads this page.
                    if(statusHolder == null){
                        statusHolder = new CommentDialog(this, orderNo);
                        CommentDialog.setSuccessListener(this::loadDetail);
                    }
                    statusHolder.show(this);
                }else{
                    // The confirmation listener receives this activity; cancelOrder below gives
                    // code outside the class a way into the private requestCancel.
                    DialogHelp.showMessageDialog("确认要取消吗？", "取消", "确定",new ReferralOrderCancelDialogListener(this));
                }
                break;
            case R.id.tv_customer_service_button:
                callCustomerService();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status after the user returns from the pay
        // screen or other pages started here, not only on first open.
        loadDetail();
    }

    private void callCustomerService() {
        // Only asks for CALL_PHONE; whatever follows a grant or a refusal is handled by
        // ReferralPermissionCallback.
        PermissionUtil.getPermissionItem(this)
                .addPermission("android.permission.CALL_PHONE")
                .setCallback(new ReferralPermissionCallback(this))
                .request();
    }

    private void loadDetail() {
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        // The loading indicator is shown before the asynchronous post; the response goes to
        // ReferralDetailCallback, which is given this activity.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-service.example/order/v1/registration/detail", requestParams,
                new ReferralDetailCallback(this));
    }

    /**
     * Status codes are compared as strings, so getOrderStatus must not return null.
     * getPaymentStatus must also be non-null whenever the order status is neither "40" nor "50",
     * because the || chain stops at the first true test.
     */
    private void bindDetail(AppointReferralFormDetailResponseBean entity) {
        if(entity.getOrderStatus().equals("20")){//已取消
            cancelTimeView.setText(DateUtil.formatDateTime(entity.getUpdateTime()));
            cancelOrderLayout.setVisibility(View.VISIBLE);
        }else{
            cancelOrderLayout.setVisibility(View.GONE);
        }

        // Payment info shows for status "40" or "50", or for any other status whose payment status
        // is "30". The switch below hides it again for "10" and "20", so those two never show it.
        if(entity.getOrderStatus().equals("40") || entity.getOrderStatus().equals("50")
                || entity.getPaymentStatus().equals("30")){
            paymentInfoLayout.setVisibility(View.VISIBLE);
        }else{
            paymentInfoLayout.setVisibility(View.GONE);
        }

        // Only "10" turns the pay info header on. "40" keeps the header's current visibility and
        // only shrinks the tip text to 11dp, so in history mode a "40" order keeps the header that
        // initData hid. Every other status hides it.
        if(entity.getOrderStatus().equals("10")){
            titlePayInfoLayout.setVisibility(View.VISIBLE);
            showTextTipView.setText("完成支付，帮您提前预约！");
            showTextTipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        }else if(entity.getOrderStatus().equals("40")){
            showTextTipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
        }else{
            titlePayInfoLayout.setVisibility(View.GONE);
        }
        titleStatusView.setText(entity.getOrderStatusDesc());//订单状态
        showTextTipView.setText(entity.getCueWords());//订单状态文案提示
        // The steps above run first and this switch overrides them. For example, order status "50"
        // gives: cancel row hidden, payment info shown, header hidden, done icon, hint shown as
        // 实付款, pay and cancel buttons invisible, support button visible. Codes not listed here,
        // and "40" apart from its icon, leave the hint and bottom bar as earlier steps or initData
        // left them.
        switch (entity.getOrderStatus()){
            case "10":
                // The amount is shown as getPaidAmount returns it, with only a ￥ prefix and no
                // formatting; a value whose string form is 12.5 shows as ￥12.5.
                showMoneyView.setText("￥" + entity.getPaidAmount());
                titleIconView.setImageDrawable(getResources().getDrawable(R.drawable.icon_pending_appoint_form_detail));
                paymentInfoLayout.setVisibility(View.GONE);
                needPayHintLayout.setVisibility(View.VISIBLE);
                payTextHintView.setText("需付款：");
                bottomBoxLayout.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                customerServiceButton.setVisibility(View.VISIBLE);
                break;
            case "20":
                titleIconView.setImageDrawable(getResources().getDrawable(R.drawable.icon_have_cancel_appoint_form_detail));
                paymentInfoLayout.setVisibility(View.GONE);
                needPayHintLayout.setVisibility(View.GONE);
                bottomBoxLayout.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the two buttons' space in the bottom bar, so
                // the positions of the views around them stay the same.
                payButton.setVisibility(View.INVISIBLE);
                cancelButton.setVisibility(View.INVISIBLE);
                customerServiceButton.setVisibility(View.VISIBLE);
                break;
            // Payment info is not touched in this case, so for "30" it keeps the value set above:
            // visible only when the payment status is also "30".
            case "30":
                showMoneyView.setText("￥" + entity.getPaidAmount());
                titleIconView.setImageDrawable(getResources().getDrawable(R.drawable.icon_pending_appoint_form_detail));
                needPayHintLayout.setVisibility(View.VISIBLE);
                payTextHintView.setText("实付款：");
                bottomBoxLayout.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.INVISIBLE);
                cancelButton.setVisibility(View.INVISIBLE);
                customerServiceButton.setVisibility(View.VISIBLE);
                break;
            case "40":
                titleIconView.setImageDrawable(getResources().getDrawable(R.drawable.icon_wait_appoint_form_detail));
                break;
            case "50":
                titleIconView.setImageDrawable(getResources().getDrawable(R.drawable.icon_have_done_appoint_form_detail));
                needPayHintLayout.setVisibility(View.VISIBLE);
                payTextHintView.setText("实付款：");
                bottomBoxLayout.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.INVISIBLE);
                cancelButton.setVisibility(View.INVISIBLE);
                customerServiceButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends the same single orderNo parameter as loadDetail, but to the cancel endpoint. The
     * argument is sent, not the field, so cancelOrder decides which order is cancelled.
     */
    private void requestCancel(String orderNo) {
        LoadingUtils.showLoading(this, "请稍候...");
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-service.example/order/v1/order/cancel", requestParams,
                new CancelReferralCallback(this));
    }

    /**
     * @param context  Context
     * @param serviceType Integer
     * @param orderNo String
     */
    public static void start(Context context, int serviceType, String orderNo) {
        // Sets no history extra, so the page opens in active mode with the 支付 and 取消 buttons.
        Intent intent = new Intent(context, AppointReferralFormDetailActivity.class);
        intent.putExtra(EXTRA_SERVICE_TYPE, serviceType);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    /**
     *
     * @param context  Context
     * @param serviceType Integer
     * @param orderNo String
     * @param isHistory boolean
     */
    public static void startWithHistory(Context context, int serviceType, String orderNo,boolean isHistory) {
        // The only launch path that can turn on history mode.
        Intent intent = new Intent(context, AppointReferralFormDetailActivity.class);
        intent.putExtra(EXTRA_SERVICE_TYPE, serviceType);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra(EXTRA_IS_HISTORY,isHistory);
        context.startActivity(intent);
    }

    /**
     *
     * @param context  Context
     * @param orderNo String
     */
    public static void startByOrderNo(Context context, String orderNo) {
        // Sets neither the service type nor the history extra, so serviceType falls back to
        // SERVICE_TYPE_DEFAULT and isHistory is false.
        Intent intent = new Intent(context, AppointReferralFormDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    private void goToPay(String orderNo) {
        // Hands the order number to the pay screen; when the user comes back, onResume reloads the
        // detail.
        AppointReferralFormPayActivity.start(this,orderNo);
    }

    /**
     * Lets code outside the class push a response bean into the private bindDetail. It must run on
     * the main thread, because bindDetail changes views.
     */
    public static void refreshDetail(AppointReferralFormDetailActivity activity, AppointReferralFormDetailResponseBean entity) {
        activity.bindDetail(entity);
    }

    /**
     * Public route into the private requestCancel, which sends the given order number.
     */
    public static void cancelOrder(AppointReferralFormDetailActivity activity, String orderNo) {
        activity.requestCancel(orderNo);
    }

    /**
     * These getters return the given activity's view fields, so outside code can fill the parts
     * bindDetail never touches, such as the user, doctor and order number views.
     */
    public static TextView getOrderNumView(AppointReferralFormDetailActivity activity) {
        return activity.orderNumView;
    }


    public static TextView getOrderCreateTimeView(AppointReferralFormDetailActivity activity) {
        return activity.orderCreateTimeView;
    }


    public static TextView getUserNameView(AppointReferralFormDetailActivity activity) {
        return activity.userNameView;
    }


    public static TextView getPayTypeView(AppointReferralFormDetailActivity activity) {
        return activity.payTypeView;
    }


    public static TextView getPayTimeView(AppointReferralFormDetailActivity activity) {
        return activity.payTimeView;
    }

    public static TextView getNeedPayView(AppointReferralFormDetailActivity activity) {
        return activity.needPayView;
    }

    public static TextView getShowNeedPayView(AppointReferralFormDetailActivity activity) {
        return activity.showNeedPayView;
    }


    public static TextView getServicePriceView(AppointReferralFormDetailActivity activity) {
        return activity.servicePriceView;
    }

    /**
     * Returns the field as initData read it from the intent, which is null if the launch carried
     * no orderNo.
     */
    public static String getOrderNo(AppointReferralFormDetailActivity activity) {
        return activity.orderNo;
    }

    public static AppointReferralFormDetailResponseBean getDetailBean(AppointReferralFormDetailActivity activity) {
        return activity.detailBean;
    }

    /**
     * Stores the bean on the activity and returns it, so a caller can store and use it in one
     * expression.
     */
    public static AppointReferralFormDetailResponseBean setDetailBean(AppointReferralFormDetailActivity activity, AppointReferralFormDetailResponseBean entity) {
        activity.detailBean =entity;
        return activity.detailBean;
    }

    public static TextView getUserSexView(AppointReferralFormDetailActivity activity) {
        return activity.userSexView;
    }

    public static TextView getAgeView(AppointReferralFormDetailActivity activity) {
        return activity.ageView;
    }

    public static TextView getUserPhoneView(AppointReferralFormDetailActivity activity) {
        return activity.userPhoneView;
    }

    public static TextView getHospitalNameView(AppointReferralFormDetailActivity activity) {
        return activity.hospitalNameView;
    }

    public static TextView getDoctorNameView(AppointReferralFormDetailActivity activity) {
        return activity.doctorNameView;
    }

    /**
     * Returned as MyRoundImageView rather than ImageView, so callers get the field's declared type
     * without a cast.
     */
    public static MyRoundImageView getDoctorHeadView(AppointReferralFormDetailActivity activity) {
        return activity.doctorHeadView;
    }

    public static TextView getDiagnosticResultView(AppointReferralFormDetailActivity activity) {
        return activity.diagnosticResultView;
    }

    public static TextView getServiceTypeView(AppointReferralFormDetailActivity activity) {
        return activity.serviceTypeView;
    }
}
