/*
 * Shows the detail of one refund, identified by the refund number passed in the launching Intent.
 * initView finds every view and reads that number, then initData requests the refund from the
 * order API with an OrderRefundDetailCallback that receives this activity. The response is bound
 * through the static bindRefundDetail. Binding fills the text fields that have values, moves a
 * four-step progress indicator according to the refund status, and fills either the doctor block
 * or the transfer block depending on the order type. bindListeners attaches a close listener to
 * the base layout and a phone listener to the contact text.
 */
package com.alsanix.skymonkey.patient.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.OrderRefundListDetailsBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.CircleImageView;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import order.listeners.OrderRefundCloseListener;
import order.listeners.OrderRefundDetailCallback;
import order.listeners.OrderRefundPhoneClickListener;

import java.util.Map;

public class OrderRefundDetailActivity extends BaseActivity {
    /**
     * Extra key shared by start, which writes the refund number, and initView, which reads it
     * back.
     */
    public final static String KEY_REFUND_NO = "RefundNo";
    public TextView contactView;
    public ImageView backView;
    public TextView statusView, refundNumberView, refundWhereView, orderNumberView, refundTimeView, refundReasonView;
    /**
     * Markers for the four progress steps; updateStatusIcons swaps each between its light and gray
     * image.
     */
    public ImageView applyTag, auditTag, refundTag, refundedTag;
    /**
     * Connectors between the four steps, so there is one fewer than the markers.
     */
    public ImageView applyLine, auditLine, refundLine;
    /**
     * Labels under the steps; updateStatusIcons dims those of steps not yet reached.
     */
    public TextView refundedText, applyText, auditText, refundingText;

    /**
     * Tapping this base layout triggers OrderRefundCloseListener, attached in bindListeners.
     */
    public RelativeLayout clickableLayout;
    public CircleImageView doctorAvatar;
    public TextView docNameView, deptNameView, levelNameView, hospitalNameView;

    /**
     * Rows filled by bindRegistration with the expected hospital and doctor names.
     */
    public RelativeLayout transferHosLayout, transferDocLayout;
    public TextView transferHosView, transferDocView;

    public String refundNo;

    @Override
    public void onClick(View v) {

    }

    /**
     * Starts this screen for one refund; the number travels under KEY_REFUND_NO and is read back
     * in initView.
     */
    public static void start( Context context,  String refundNo) {
        Intent intent = new Intent(context, OrderRefundDetailActivity.class);
        intent.putExtra(KEY_REFUND_NO, refundNo);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_refund_details;
    }

    @Override
    public void initView() {
        clickableLayout = findViewById(R.id.rl_base);
        backView = findViewById(R.id.iv_back);
        applyTag = findViewById(R.id.iv_submmit_tag);
        applyLine = findViewById(R.id.iv_line_one);
        applyText = findViewById(R.id.tv_submmit_text);
        auditTag = findViewById(R.id.iv_system_check_tag);
        auditLine = findViewById(R.id.iv_line_two);
        auditText = findViewById(R.id.tv_system_check_text);
        refundTag = findViewById(R.id.iv_refunding_tag);
        refundLine = findViewById(R.id.iv_line_three);
        refundingText = findViewById(R.id.tv_refunding_text);
        refundedTag = findViewById(R.id.iv_refunded_tag);
        refundedText = findViewById(R.id.tv_refunded_text);
        statusView = findViewById(R.id.tv_order_status);
        refundNumberView = findViewById(R.id.tv_order_refund_number);
        refundWhereView = findViewById(R.id.tv_refund_where);
        orderNumberView = findViewById(R.id.tv_order_number);
        refundTimeView = findViewById(R.id.tv_refund_time);
        refundReasonView = findViewById(R.id.tv_refund_reason);
        docNameView = findViewById(R.id.tv_doc_name);
        deptNameView = findViewById(R.id.tv_dept_name);
        levelNameView = findViewById(R.id.tv_level_name);
        hospitalNameView = findViewById(R.id.tv_hospital_name);
        doctorAvatar = findViewById(R.id.circle_head_view);
        transferHosLayout = findViewById(R.id.rl_transfer_hos);
        transferHosView = findViewById(R.id.tv_transfer_hos);
        transferDocLayout = findViewById(R.id.rl_transfer_doc);
        transferDocView = findViewById(R.id.tv_transfer_doc);
        contactView = findViewById(R.id.tv_contact);

        // This must be read before initData runs, since requestRefundDetail builds the request URL from
        // refundNo.
        refundNo = getIntent().getStringExtra(KEY_REFUND_NO);
    }

    @Override
    public void initData() {
        requestRefundDetail();
    }

    private void requestRefundDetail() {
        // The refund number is the last path segment; if the extra was absent, refundNo is null
        // and %s writes the text null into the URL.
        String url = String.format("https://api.clinic.example/order/v1/refunds/%s", refundNo);
        //查询退款信息
        HttpUtil.getInstance().getJsonWithParams((BindTokenStatus) this, url, (Map) null, (NetworkCallback) new OrderRefundDetailCallback(this));
    }

    @Override
    public void bindListeners() {
        clickableLayout.setOnClickListener(new OrderRefundCloseListener(this));
        contactView.setOnClickListener(new OrderRefundPhoneClickListener(this));
    }


    /**
     * Sets the transfer doctor and hospital texts from the registration part; when that part is
     * null the rows keep their layout text.
     */
    private void bindRegistration(OrderRefundListDetailsBean data) {
        if (data.getRegistration() != null) {
            String expectDoctorName = data.getRegistration().getExpectDoctorName();
            transferDocView.setText(expectDoctorName);
            String expectHospitalName = data.getRegistration().getExpectHospitalName();
            transferHosView.setText(expectHospitalName);
        }
    }

    /**
     * Fills the doctor's name, department, hospital, title and avatar from the consultation part,
     * and leaves them unchanged when it is null.
     */
    private void bindConsultation(OrderRefundListDetailsBean data) {
        if (data.getConsultation() != null) {//医生基础信息来源
            String doctorName = data.getConsultation().getDoctorName();
            docNameView.setText(doctorName);
            String doctorDeptName = data.getConsultation().getDoctorDeptName();
            deptNameView.setText(doctorDeptName);
            String doctorHospitalName = data.getConsultation().getDoctorHospitalName();
            hospitalNameView.setText(doctorHospitalName);
            String doctorTitleName = data.getConsultation().getDoctorTitleName();
            levelNameView.setText(doctorTitleName);
            String doctorImage = data.getConsultation().getDoctorImage();
            GlideUtils.loadImageCrossFade(doctorAvatar, doctorImage);
        }
    }

    /**
     * Every text field is set only when its value is non-empty, so a missing value leaves the
     * layout's default text in place.
     */
    private void bindRefundFields(OrderRefundListDetailsBean data) {
        String refundStatus = data.getRefundStatus();
        if (!TextUtils.isEmpty(refundStatus)) {
            // The status drives the progress icons independently of the description text set
            // below.
            updateStatusIcons(refundStatus);
        }
        String refundStatusDesc = data.getRefundStatusDesc();
        if(!TextUtils.isEmpty(refundStatusDesc)){
            statusView.setText(refundStatusDesc);
        }
        String refundAmount = data.getRefundAmount();
        if (!TextUtils.isEmpty(refundAmount)) {
            refundNumberView.setText(refundAmount);
        }
        String orderNo = data.getOrderNo();
        if (!TextUtils.isEmpty(orderNo)) {
            orderNumberView.setText(orderNo);
        }
        String accountName = data.getAccountName();
        if (!TextUtils.isEmpty(accountName)) {
            refundWhereView.setText(accountName);
        }
        String applyTime = data.getApplyTime();
        if (!TextUtils.isEmpty(applyTime)) {
            refundTimeView.setText(applyTime);
        }
        String refundReason = data.getRefundReason();
        if (!TextUtils.isEmpty(refundReason)) {
            refundReasonView.setText(refundReason);
        }

        // The order type selects which extra section is filled: the first five codes bind the
        // doctor block, 07 and 08 the transfer rows, and any other code neither. A string switch
        // needs a non-null value, so a null order type throws NullPointerException here.
        switch (data.getOrderType()) {
            case "00":
            case "02":
            case "03":
            case "05":
            case "06":
                bindConsultation(data);
                break;
            case "07":
            case "08":
                bindRegistration(data);
                break;
            default:
                break;
        }
    }


    //根据退款状态切换进度图标
    private void updateStatusIcons(String refundStatus) {
        // The codes compared are distinct, so at most one branch runs; any other status leaves the
        // icons and label opacity as inflated. With 00 only the first marker is lit and the three
        // later labels are dimmed.
        if (TextUtils.equals(refundStatus, "00")) {
            applyTag.setImageResource(R.drawable.icon_refund_right_light);
            applyLine.setImageResource(R.drawable.icon_refund_line_gray);
            auditTag.setImageResource(R.drawable.icon_refund_right_gray);
            auditLine.setImageResource(R.drawable.icon_refund_line_gray);
            // An alpha of 0.4 dims a label; nothing here sets it back to 1, so full-opacity labels
            // come from the layout.
            auditText.setAlpha(0.4f);
            refundTag.setImageResource(R.drawable.icon_refund_right_gray);
            refundLine.setImageResource(R.drawable.icon_refund_line_gray);
            refundingText.setAlpha(0.4f);
            refundedTag.setImageResource(R.drawable.icon_refund_right_gray);
            refundedText.setAlpha(0.4f);
        }

        // With 10 the first two markers and the connector between them are lit, while the
        // refunding and refunded labels are dimmed.
        if (TextUtils.equals(refundStatus, "10")) {
            applyTag.setImageResource(R.drawable.icon_refund_right_light);
            applyLine.setImageResource(R.drawable.icon_refund_line_light);
            auditTag.setImageResource(R.drawable.icon_refund_right_light);
            auditLine.setImageResource(R.drawable.icon_refund_line_gray);
            refundTag.setImageResource(R.drawable.icon_refund_right_gray);
            refundLine.setImageResource(R.drawable.icon_refund_line_gray);
            refundingText.setAlpha(0.4f);
            refundedTag.setImageResource(R.drawable.icon_refund_right_gray);
            refundedText.setAlpha(0.4f);

        }

        // With 40 the first three markers are lit, and only the last connector, marker and label
        // stay gray or dimmed.
        if (TextUtils.equals(refundStatus, "40")) {
            applyTag.setImageResource(R.drawable.icon_refund_right_light);
            applyLine.setImageResource(R.drawable.icon_refund_line_light);
            auditTag.setImageResource(R.drawable.icon_refund_right_light);
            auditLine.setImageResource(R.drawable.icon_refund_line_light);
            refundTag.setImageResource(R.drawable.icon_refund_right_light);
            refundLine.setImageResource(R.drawable.icon_refund_line_gray);
            refundedTag.setImageResource(R.drawable.icon_refund_right_gray);
            refundedText.setAlpha(0.4f);
        }

        // With 50 every marker and connector is lit and no label opacity is changed.
        if (TextUtils.equals(refundStatus, "50")) {
            applyTag.setImageResource(R.drawable.icon_refund_right_light);
            applyLine.setImageResource(R.drawable.icon_refund_line_light);
            auditTag.setImageResource(R.drawable.icon_refund_right_light);
            auditLine.setImageResource(R.drawable.icon_refund_line_light);
            refundTag.setImageResource(R.drawable.icon_refund_right_light);
            refundLine.setImageResource(R.drawable.icon_refund_line_light);
            refundedTag.setImageResource(R.drawable.icon_refund_right_light);
        }
    }

    /**
     * Static entry point that lets classes holding only the activity run the private
     * bindRefundFields.
     */
    public static void bindRefundDetail(OrderRefundDetailActivity activity, OrderRefundListDetailsBean data) {
        activity.bindRefundFields(data);
    }
}
