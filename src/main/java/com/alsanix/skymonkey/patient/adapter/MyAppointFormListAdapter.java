/*
 * Binds one appointment-order record onto a row of a BaseQuickAdapter list. The order type picks
 * the colour of the service-type label, which time is shown and whether the three circle images
 * are visible. Patient, doctor, hospital and amount fields are then filled. Last, the payment
 * status sets the pay button's text and enabled state and whether the cancel button is shown. The
 * pay and cancel buttons are only registered as click targets here, and the screen's item-child
 * click listener receives the taps. Any exception during binding is caught and printed, so a bad
 * record leaves the row partly filled instead of crashing the list.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.AppointFormListResponseBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;

import java.util.List;

public class MyAppointFormListAdapter extends BaseQuickAdapter<AppointFormListResponseBean.DataBean,BaseViewHolder> {
    /**
     * The row layout id and a possibly null data list are passed straight to the base adapter.
     */
    public MyAppointFormListAdapter(int layoutResId, @Nullable List<AppointFormListResponseBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, AppointFormListResponseBean.DataBean item) {

        // One try block covers the whole bind, so the first failing call skips every later field
        // for this row.
        try {
            holder.setText(R.id.service_type,item.getOrderTypeName());
            // A switch on a null String throws NullPointerException, which the catch below absorbs
            // before any other field is set.
            switch (item.getOrderType()) {
                case "05":
                    holder.setTextColor(R.id.service_type, Color.parseColor("#FFA200"));

                    // Types "05" and "06" show the awaiting-diagnosis time as the server sent it;
                    // every other type formats the creation time through DateUtil.formatDate.
                    holder.setText(R.id.service_time_day, item.getAwaitingDiagnosisTime());
                    holder.setVisible(R.id.iv_circle, true);
                    holder.setVisible(R.id.iv_circle2, true);
                    holder.setVisible(R.id.iv_circle3, true);
                    break;
                case "06":
                    holder.setTextColor(R.id.service_type, Color.parseColor("#007AFF"));
                    holder.setText(R.id.service_time_day, item.getAwaitingDiagnosisTime());
                    break;
                case "07":
                // "07" and "08" share one branch, and it is the only branch that hides the three
                // circle images.
                case "08":
                    holder.setTextColor(R.id.service_type, Color.parseColor("#F06A49"));
                    holder.setText(R.id.service_time_day, DateUtil.formatDate(item.getCreateTime()));
                    holder.setVisible(R.id.iv_circle, false);
                    holder.setVisible(R.id.iv_circle2, false);
                    holder.setVisible(R.id.iv_circle3, false);
                    break;
                default:
                    // Any type not listed above shows the formatted creation time and all three
                    // circles.
                    holder.setText(R.id.service_time_day, DateUtil.formatDate(item.getCreateTime()));
                    holder.setVisible(R.id.iv_circle, true);
                    holder.setVisible(R.id.iv_circle2, true);
                    holder.setVisible(R.id.iv_circle3, true);
                    break;
            }
            //咨询人信息：
            holder.setText(R.id.consult_person_name,item.getPatientName());
            holder.setText(R.id.consult_person_disease,item.getDisease());
            //医生信息：
            if (TextUtils.isEmpty(item.getDoctorName())) {
                // An empty or null doctor name falls back to the fixed label "平台推荐"; the hospital
                // name below uses the same fallback.
                holder.setText(R.id.consult_doctor_name, "平台推荐");
            } else {
                holder.setText(R.id.consult_doctor_name, item.getDoctorName());
            }
            if (TextUtils.isEmpty(item.getDoctorHospitalName())) {
                holder.setText(R.id.consult_doctor_hospital, "平台推荐");
            } else {
                holder.setText(R.id.consult_doctor_hospital, item.getDoctorHospitalName());
            }
            holder.setText(R.id.consult_doctor_department, item.getDoctorDeptName());
            //就诊信息：
            holder.setText(R.id.apply_hospital_name,item.getAttendanceHospitalName());
            //订单信息
            holder.setText(R.id.tv_total_money,"￥"+item.getPaidAmount());
            // The view is taken as a TextView so that setEnabled can be called on it next to the
            // holder's setters.
            TextView buttonTx = holder.getView(R.id.tv_pay_money_button);
            holder.setText(R.id.service_status,item.getOrderStatusName());
            //支付状态：10处理中，30支付完成
            if(!TextUtils.isEmpty(item.getPaymentStatus())){
                // Per the status note above: "30" greys the button text, disables it and hides
                // cancel; "10" disables it and hides cancel without changing the text colour; any
                // other non-empty value shows "支付", enables the button and shows cancel.
                if(item.getPaymentStatus().equals("30")){
                    holder.setText(R.id.tv_pay_money_button,"支付完成");
                    holder.setTextColor(R.id.tv_pay_money_button,Color.parseColor("#666666"));
                    buttonTx.setEnabled(false);
                    holder.setVisible(R.id.tv_cancel_button,false);
                }else if(item.getPaymentStatus().equals("10")){
                    holder.setText(R.id.tv_pay_money_button,"处理中");
                    buttonTx.setEnabled(false);
                    holder.setVisible(R.id.tv_cancel_button,false);
                }else{
                    holder.setText(R.id.tv_pay_money_button,"支付");
                    holder.setVisible(R.id.tv_cancel_button,true);
                    buttonTx.setEnabled(true);
                }
            }
            // Registering the child ids lets the adapter's item-child click listener receive taps;
            // this happens on every bind, whatever the button's enabled state.
            holder.addOnClickListener(R.id.tv_pay_money_button);
            holder.addOnClickListener(R.id.tv_cancel_button);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
