/*
 * Shows the detail of one appointment order and lets the user pay, cancel, book again or leave a
 * review, depending on whether the screen was opened as a history entry. initData reads the
 * serviceType, orderNo and is_history extras, finds the views and sets the two button labels for
 * the mode. Every onResume then posts orderNo to the detail endpoint and hands the reply to
 * FormDetailRequestCallback. The public static getters and wrappers let code outside the class
 * read the views and fields and call the private bindDetail, cancelOrder and handleException. The
 * detail, payment-validation and cancel requests share one requestParams map, clearing it and
 * putting orderNo before each post.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.AppointFormListDetailResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.appointment.callback.CancelOrderCallback;
import app.appointment.callback.AppointmentCaseAdapter;
import app.appointment.callback.FormDetailDialogListener;
import app.appointment.callback.FormDetailRequestCallback;
import app.appointment.callback.PayStatusCallback2;
import app.appointment.callback.CommentedStateListener;
import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import app.order.dialog.CommentDialog;

import java.util.HashMap;

/**
 * 预约单详情
 */
public class AppointFormDetailInfoActivity extends BasePubLeftActivity {
    /**
     * 服务类型
     */
    public static final String EXTRA_SERVICE_TYPE = "servicetype";
    /**
     * 是否历史数据
     */
    public static final String EXTRA_IS_HISTORY = "is_history";
    /**
     * 服务类型
     */
    public int serviceType;
    /**
     * 服务类型 5
     */
    public static final int SERVICE_TYPE_5 = 5;
    /**
     * 服务类型 6
     */
    public static final int SERVICE_TYPE_6 = 6;
    /**
     * 服务类型 7
     */
    public static final int SERVICE_TYPE_7 = 7;
    /**
     * 病人姓名
     */
    public TextView patientNameView;
    /**
     * 病人联系方式
     */
    public TextView patientCallView;
    /**
     * 病人患病类型
     */
    public TextView patientIllnessView;
    /**
     * 病人描述
     */
    public TextView patientDescriptionView;
    /**
     * 医生头像
     */
    public MyRoundImageView doctorHeadView;
    /**
     * 医院注意事项
     */
    public TextView hosAttentionView;
    /**
     * 医生名字
     */
    public TextView doctorNameView;
    /**
     * 医生等级
     */
    public TextView levelView;
    /**
     * 医生科室
     */
    public TextView deptView;
    /**
     * 服务类型
     */
    public TextView serviceTypeView;
    /**
     * 预约日期
     */
    public TextView appointDayView;
    /**
     * 预约医院
     */
    public TextView appointHosView;
    /**
     * 订单号
     */
    public TextView orderNumView;
    /**
     * 订单创建时间
     */
    public TextView orderCreateTimeView;
    /**
     * 预约科室
     */
    public TextView appointDeptView;
    /**
     * 标题状态
     */
    public TextView titleStatusView;
    /**
     * 标题图标
     */
    public ImageView titleIconView;
    /**
     * show 钱
     */
    public TextView showMoneyView;
    /**
     * titlte 支付信息层
     */
    public LinearLayout titlePayInfoLayout;
    /**
     * show 提示
     */
    public TextView showTextTipView;
    /**
     * 支付按钮
     */
    public TextView payButton;
    /**
     * 取消按钮
     */
    public TextView cancelButton;
    /**
     * 支付提示
     */
    public TextView payTextHintView;
    /**
     * show 需要支付
     */
    public TextView showNeedPayView;
    /**
     * 需要支付
     */
    public TextView needPayView;
    /**
     * 订单金额布局
     */
    public LinearLayout orderPriceLayout;
    /**
     * 底部盒布局
     */
    public RelativeLayout bottomBoxLayout;
    /**
     * 支付信息层
     */
    public LinearLayout paymentInfoLayout;
    /**
     * 支付类型
     */
    public TextView payTypeView;
    /**
     * 支付时间
     */
    public TextView payTimeView;
    public TextView spareTextView;
    public String extraString;
    /**
     * 请求参数
     */
    public HashMap<String, Object> requestParams;
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 预约详情数据
     */
    public AppointFormListDetailResponseBean detailBean;
    /**
     * 是否历史数据
     */
    public boolean isHistory;
    /**
     * 是否已评价
     */
    public boolean isEvaluated;
    /**
     * 评价对话框
     */
    public CommentDialog cancelController;

    /**
     * Starts the screen in active mode: no is_history extra is written, so initData reads false
     * and the buttons become pay and cancel.
     */
    public static void launch(Context context, int serviceType, String orderNo) {
        Intent intent = new Intent(context, AppointFormDetailInfoActivity.class);
        intent.putExtra(EXTRA_SERVICE_TYPE, serviceType);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    /**
     * Same as launch but also writes is_history. With true, initData turns the buttons into
     * book-again and review, and bindDetail takes its history branch.
     */
    public static void launchHistory(Context context, int serviceType, String orderNo,
                                     boolean isHistory) {
        Intent intent = new Intent(context, AppointFormDetailInfoActivity.class);
        intent.putExtra(EXTRA_SERVICE_TYPE, serviceType);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra(EXTRA_IS_HISTORY, isHistory);
        context.startActivity(intent);
    }

    /**
     * These static accessors return the activity's field as it is at the moment of the call; the
     * view fields stay null until initData assigns them.
     */
    public static TextView getServiceTypeView(AppointFormDetailInfoActivity activity) {
        return activity.serviceTypeView;
    }

    public static AppointFormListDetailResponseBean getDetailBean(AppointFormDetailInfoActivity activity) {
        return activity.detailBean;
    }

    public static TextView getAppointDayView(AppointFormDetailInfoActivity activity) {
        return activity.appointDayView;
    }

    public static TextView getDeptView(AppointFormDetailInfoActivity activity) {
        return activity.deptView;
    }

    public static TextView getAppointHosView(AppointFormDetailInfoActivity activity) {
        return activity.appointHosView;
    }

    public static TextView getOrderNumView(AppointFormDetailInfoActivity activity) {
        return activity.orderNumView;
    }

    public static TextView getOrderCreateTimeView(AppointFormDetailInfoActivity activity) {
        return activity.orderCreateTimeView;
    }

    public static TextView getAppointDeptView(AppointFormDetailInfoActivity activity) {
        return activity.appointDeptView;
    }

    public static TextView getPayTypeView(AppointFormDetailInfoActivity activity) {
        return activity.payTypeView;
    }

    public static TextView getPayTimeView(AppointFormDetailInfoActivity activity) {
        return activity.payTimeView;
    }

    public static TextView getShowNeedPayView(AppointFormDetailInfoActivity activity) {
        return activity.showNeedPayView;
    }

    public static TextView getPatientNameView(AppointFormDetailInfoActivity activity) {
        return activity.patientNameView;
    }

    public static TextView getNeedPayView(AppointFormDetailInfoActivity activity) {
        return activity.needPayView;
    }

    public static TextView getShowTextTipView(AppointFormDetailInfoActivity activity) {
        return activity.showTextTipView;
    }

    public static TextView getCancelButton(AppointFormDetailInfoActivity activity) {
        return activity.cancelButton;
    }

    public static String getOrderNo(AppointFormDetailInfoActivity activity) {
        return activity.orderNo;
    }

    public static TextView getPatientCallView(AppointFormDetailInfoActivity activity) {
        return activity.patientCallView;
    }

    public static TextView getPatientIllnessView(AppointFormDetailInfoActivity activity) {
        return activity.patientIllnessView;
    }

    public static TextView getPatientDescriptionView(AppointFormDetailInfoActivity activity) {
        return activity.patientDescriptionView;
    }

    public static MyRoundImageView getDoctorHeadView(AppointFormDetailInfoActivity activity) {
        return activity.doctorHeadView;
    }

    public static TextView getHosAttentionView(AppointFormDetailInfoActivity activity) {
        return activity.hosAttentionView;
    }

    public static TextView getDoctorNameView(AppointFormDetailInfoActivity activity) {
        return activity.doctorNameView;
    }

    public static TextView getLevelView(AppointFormDetailInfoActivity activity) {
        return activity.levelView;
    }

    /**
     * Stores the bean and returns it, so a caller can assign and use it in one expression. It does
     * not update the views; applyDetail does that.
     */
    public static AppointFormListDetailResponseBean setDetailBean(AppointFormDetailInfoActivity activity,
            AppointFormListDetailResponseBean bean) {
        activity.detailBean = bean;
        return bean;
    }

    /**
     * Runs the private bindDetail with the bean without storing it in detailBean. The history-mode
     * pay button reads detailBean, so setDetailBean must also have run before that button is
     * tapped.
     */
    public static void applyDetail(AppointFormDetailInfoActivity activity, AppointFormListDetailResponseBean bean) {
        activity.bindDetail(bean);
    }

    /**
     * Stores the flag and returns it. The cancel button only reflects the new value at the next
     * bindDetail, while onClick's review check reads it on the next tap.
     */
    public static boolean setEvaluated(AppointFormDetailInfoActivity activity, boolean evaluated) {
        activity.isEvaluated = evaluated;
        return evaluated;
    }

    /**
     * Public path to the private cancelOrder, which posts the cancel request for the given order
     * number.
     */
    public static void requestCancelOrder(AppointFormDetailInfoActivity activity, String orderNo) {
        activity.cancelOrder(orderNo);
    }

    /**
     * Public path to handleException, which expects the exception message to be a JSON error body.
     */
    public static void dispatchException(AppointFormDetailInfoActivity activity, Exception e) {
        activity.handleException(e);
    }

    @Override
    public String getPageTitle() {
        return "预约详情";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    /**
     * Every findViewById call in initData relies on its id being present in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_appoint_form_detailinfo;
    }

    /**
     * This activity is passed as the BindTokenStatus argument of each request it makes, so this
     * constant is what HttpUtil reads for them.
     */
    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initData() {
        // A missing extra falls back to SERVICE_TYPE_6. The "orderNo" key further down is a
        // literal that must match the one written in launch and launchHistory.
        serviceType = getIntent().getIntExtra(EXTRA_SERVICE_TYPE, SERVICE_TYPE_6);
        patientNameView = (TextView) findViewById(R.id.tv_patient_name);
        patientCallView = (TextView) findViewById(R.id.tv_patient_call);
        patientIllnessView = (TextView) findViewById(R.id.tv_patient_illness);
        patientDescriptionView = (TextView) findViewById(R.id.tv_patient_description);

        doctorHeadView = (MyRoundImageView) findViewById(R.id.center_iv_doc_head);
        hosAttentionView = (TextView) findViewById(R.id.tv_hos_attention);
        doctorNameView = (TextView)
                findViewById(R.id.fragment_center_name_tv);
        levelView = (TextView) findViewById(R.id.level_tv);
        deptView = (TextView) findViewById(R.id.fragment_center_name_dept);

        serviceTypeView = (TextView) findViewById(R.id.tv_service_type);
        appointDayView = (TextView) findViewById(R.id.tv_appoint_day);
        appointHosView = (TextView) findViewById(R.id.tv_appoint_hos);
        orderNumView = (TextView) findViewById(R.id.tv_order_num);
        orderCreateTimeView = (TextView) findViewById(R.id.order_create_time);
        appointDeptView = (TextView) findViewById(R.id.tv_appoint_dept);

        titleStatusView = (TextView) findViewById(R.id.tv_title_status);
        titleIconView = (ImageView) findViewById(R.id.iv_title_icon);
        showMoneyView = (TextView) findViewById(R.id.tv_show_money);
        titlePayInfoLayout = (LinearLayout) findViewById(R.id.ll_title_pay_info);

        showTextTipView = (TextView) findViewById(R.id.tv_show_text_tip);
        payButton = (TextView) findViewById(R.id.tv_pay_money_button);
        cancelButton = (TextView) findViewById(R.id.tv_cancel_button);

        payTextHintView = (TextView) findViewById(R.id.tv_pay_text_hint);
        showNeedPayView = (TextView) findViewById(R.id.tv_show_need_pay);
        needPayView = (TextView) findViewById(R.id.tv_need_pay);

        orderPriceLayout = (LinearLayout) findViewById(R.id.ll_order_price);

        bottomBoxLayout = (RelativeLayout) findViewById(R.id.rl_bottom_box);

        paymentInfoLayout = (LinearLayout) findViewById(R.id.ll_payment_info);
        payTypeView = (TextView) findViewById(R.id.tv_pay_type);
        payTimeView = (TextView) findViewById(R.id.tv_pay_time);
        // Created once here and reused by all three requests; each request clears it first, so no
        // key left by an earlier request is sent.
        requestParams = new HashMap<>();

        orderNo = getIntent().getStringExtra("orderNo");
        isHistory = getIntent().getBooleanExtra(EXTRA_IS_HISTORY, false);
        // History mode turns the pay button into book-again, forces the bottom box visible, hides
        // the title pay info, and makes the cancel button a green review button. bindDetail later
        // adjusts the review button for each order status.
        if (isHistory) {
            payButton.setText("再次预约");
            bottomBoxLayout.setVisibility(View.VISIBLE);
            titlePayInfoLayout.setVisibility(View.GONE);
            cancelButton.setText("评价");
            cancelButton.setTextColor(Color.parseColor("#2FBF79"));
        } else {
            payButton.setText("支付");
            cancelButton.setText("取消");
        }
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * If the stack manager's current activity is one of the two list screens, finishing is enough.
     * Otherwise the list matching isHistory is started first, so back leads to a list screen of
     * the matching kind.
     */
    @Override
    public void onBackPressed() {
        if (MyApp.activityStackManager.getCurrentActivity() instanceof AppointFormListActivity ||
                MyApp.activityStackManager.getCurrentActivity() instanceof AppointFormHistoryListActivity) {
            finish();
        } else {
            if (isHistory) {
                AppointFormHistoryListActivity.start(this);
                finish();
            } else {
                AppointFormListActivity.start(this);
                finish();
            }
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The activity itself is the click listener, and onClick dispatches on the view id.
        payButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_money_button:
                // Book-again opens the doctor page with the doctor code from the stored
                // detailBean, parsed as an int; a non-numeric code makes parseInt throw
                // NumberFormatException.
                if (isHistory) {
                    NewDoctorDetailInfoActivity.start(this,
                            Integer.parseInt(detailBean.getDoctorCode()), null);
                } else {
                    validatePayment(orderNo);
                }
                break;
            case R.id.tv_cancel_button:
                if (isHistory) {
                    // Once isEvaluated is true, a tap does nothing. The dialog is built on the
                    // first tap and reused afterwards, and the static success listener is
                    // registered only at that first creation.
                    if (!isEvaluated) {
                        if (cancelController == null) {
                            cancelController = new CommentDialog(this, orderNo);
                            CommentDialog.setSuccessListener(new CommentedStateListener(this));
                        }
                        cancelController.show(this);
                    }
                } else {
                    // Cancelling first asks for confirmation; FormDetailDialogListener receives
                    // the user's choice.
                    DialogHelp.showMessageDialog("确认要取消吗？", "取消", "确定", new FormDetailDialogListener(this));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 订单支付状态验证
     *
     * @param orderNo orderNo
     */
    private void validatePayment(String orderNo) {
        // Posts the order number to the payment-validation endpoint; PayStatusCallback2 receives
        // both the activity and orderNo to handle the reply.
        LoadingUtils.showLoading(this, "请稍候...");
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this,
                "https://api.health-app.example/order/v1/payment/validate",
                (Object) requestParams, (NetworkCallback) new PayStatusCallback2(this, orderNo));
    }

    /**
     * 取消订单
     *
     * @param orderNo orderNo
     */
    private void cancelOrder(String orderNo) {
        // Uses the same map as the other requests. CancelOrderCallback is given only the activity,
        // not the order number.
        LoadingUtils.showLoading(this, "请稍候...");
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this,
                "https://api.health-app.example/order/v1/order/cancel", (Object) requestParams,
                (NetworkCallback) new CancelOrderCallback(this));
    }

    /**
     * Reloads the detail on every resume, not only the first, so bindDetail runs again each time
     * the screen returns to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the review dialog if it was ever created, so it does not stay showing once the
        // activity is destroyed.
        CommentDialog dialog = cancelController;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Clears and refills the shared map, then posts it; FormDetailRequestCallback is given this
     * activity to deliver the result.
     */
    private void loadDetail() {
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this,
                "https://api.health-app.example/order/v1/appointment/detail", (Object) requestParams,
                (NetworkCallback) new FormDetailRequestCallback(this));
    }

    /**
     * Sets visibility, text and icons from the order and payment status strings. The blocks run in
     * order, and a later block can override a visibility set by an earlier one.
     */
    private void bindDetail(AppointFormListDetailResponseBean responseBean) {
        //底部布局展示
        if (isHistory) {
            // In history mode only order status "50" keeps the cancel button: as a green review
            // button, or as a disabled grey label when isEvaluated is true. Any other status hides
            // it.
            if (responseBean.getOrderStatus().equals("50")) {
                if (isEvaluated) {
                    cancelButton.setText("已评价");
                    cancelButton.setTextColor(Color.parseColor("#999999"));
                    cancelButton.setEnabled(false);
                } else {
                    cancelButton.setText("评价");
                    cancelButton.setTextColor(Color.parseColor("#2FBF79"));
                    cancelButton.setVisibility(View.VISIBLE);
                    cancelButton.setBackground(getResources().getDrawable(
                        R.drawable.rect_2fbf79_27px_bg_stroke_1px_shape));
                }
            } else {
                cancelButton.setVisibility(View.GONE);
            }
            // Payment status "00" hides the price row; any other value shows it.
            if (responseBean.getPaymentStatus().equals("00")) {
                orderPriceLayout.setVisibility(View.GONE);
            } else {
                orderPriceLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Active mode: payment status "30" or "10" hides the bottom buttons and labels the
            // amount 实付款. Otherwise the buttons show and the label reads 需付款. TextUtils.equals
            // also accepts a null status here.
            if (TextUtils.equals(responseBean.getPaymentStatus(), "30") || TextUtils.equals(
                    responseBean.getPaymentStatus(), "10")) {
                bottomBoxLayout.setVisibility(View.GONE);
                paymentInfoLayout.setVisibility(View.VISIBLE);
                payTextHintView.setText("实付款：");
            } else {
                bottomBoxLayout.setVisibility(View.VISIBLE);
                paymentInfoLayout.setVisibility(View.GONE);
                payTextHintView.setText("需付款：");
            }
        }
        // 展示支付信息
        if (responseBean.getOrderStatus().equals("40") || responseBean.getOrderStatus().equals("50")
                || responseBean.getPaymentStatus().equals("30")) {
            paymentInfoLayout.setVisibility(View.VISIBLE);
        } else {
            paymentInfoLayout.setVisibility(View.GONE);
        }
        //状态说明
        if (responseBean.getOrderStatus().equals("10")) {
            titlePayInfoLayout.setVisibility(View.VISIBLE);
            showTextTipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else if (responseBean.getOrderStatus().equals("40")) {
            showTextTipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        } else {
            titlePayInfoLayout.setVisibility(View.GONE);
        }
        titleStatusView.setText(responseBean.getOrderStatusName());
        // Only "10" and "30" write the amount: a paidAmount that prints as 25.00 gives ￥25.00. For
        // other statuses showMoneyView keeps its previous text, and an unlisted status also keeps
        // the previous icon.
        switch (responseBean.getOrderStatus()) {
            case "10":
            case "30":
                showMoneyView.setText("￥" + responseBean.getPaidAmount());
                titleIconView.setImageDrawable(
                    getResources().getDrawable(R.drawable.icon_pending_appoint_form_detail));
                break;
            case "20":
                titleIconView.setImageDrawable(
                    getResources().getDrawable(R.drawable.icon_have_cancel_appoint_form_detail));
                break;
            case "50":
                titleIconView.setImageDrawable(
                    getResources().getDrawable(R.drawable.icon_have_done_appoint_form_detail));
                break;
            case "40":
                titleIconView.setImageDrawable(
                    getResources().getDrawable(R.drawable.icon_wait_appoint_form_detail));
                break;

            default:
                break;
        }
    }

    /**
     * handle exceptions.
     */
    private void handleException(Exception e) {
        // The message is logged and then parsed into HttpErrorBean. A null parse result ends in a
        // generic toast and nothing else.
        String message = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + message);
        HttpErrorBean error = GsonUtil.fromJson2(message, HttpErrorBean.class);
        if (error == null) {
            ToastUtil.showToast((CharSequence) "异常为空！");
            return;
        }
        String code = error.getErrCode();
        String errMsg = error.getErrMessage();
        // Only these two error codes get a visible response; any other code is only logged above.
        switch (code) {
            case "200102":
                ToastUtil.showToast((CharSequence) "订单不存在！");
                break;
            case "200137":
                // For "200137" the server's own message is shown in a dialog, and
                // AppointmentCaseAdapter handles the choice.
                DialogHelp.showMessageDialog(errMsg, "取消", "确定", new AppointmentCaseAdapter(this));
                break;
            default:
                break;
        }

    }

}
