/*
 * Binds each row of an appointment-history list: the order type name and its colour, the
 * re-appointment button and three circle markers, then the date, patient, doctor, hospital, amount
 * and status text. BaseQuickAdapter calls convert for each item it shows. The child click ids
 * registered there are reported through the base adapter's child-click listener.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.AppointFormListResponseBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;

import java.util.List;

public class MyAppointFormHistoryListAdapter extends BaseQuickAdapter<AppointFormListResponseBean.DataBean,BaseViewHolder> {
    /**
     * Passes the row layout and the initial list straight to BaseQuickAdapter; the list may be
     * null.
     */
    public MyAppointFormHistoryListAdapter(int layoutResId, @Nullable List<AppointFormListResponseBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AppointFormListResponseBean.DataBean item) {
        // Any exception while binding, such as a null order type reaching the switch, is printed,
        // and the remaining setters for that row are skipped.
        try {
            helper.setText(R.id.service_type, item.getOrderTypeName());
            // Codes "05" and "06" show the button and the circles, "07" and "08" hide all of them,
            // and any other code hides only the button. Every branch sets each of these views
            // because rows are reused and would otherwise keep the previous item's state.
            switch (item.getOrderType()) {
                case "05":
                    // Color.parseColor reads the "#RRGGBB" string, and a string it cannot parse
                    // would throw into the catch below.
                    helper.setTextColor(R.id.service_type, Color.parseColor("#FFA200"));
                    helper.setVisible(R.id.tv_appoint_again_button, true);//再次预约
                    helper.setVisible(R.id.iv_circle, true);
                    helper.setVisible(R.id.iv_circle2, true);
                    helper.setVisible(R.id.iv_circle3, true);
                    break;
                case "06":
                    helper.setTextColor(R.id.service_type, Color.parseColor("#007AFF"));
                    helper.setVisible(R.id.tv_appoint_again_button, true);//再次预约
                    helper.setVisible(R.id.iv_circle, true);
                    helper.setVisible(R.id.iv_circle2, true);
                    helper.setVisible(R.id.iv_circle3, true);
                    break;
                case "07":
                    helper.setTextColor(R.id.service_type, Color.parseColor("#F06A49"));
                    helper.setVisible(R.id.tv_appoint_again_button, false);//再次预约
                    helper.setVisible(R.id.iv_circle, false);
                    helper.setVisible(R.id.iv_circle2, false);
                    helper.setVisible(R.id.iv_circle3, false);
                    break;
                case "08":
                    helper.setTextColor(R.id.service_type, Color.parseColor("#F06A49"));
                    helper.setVisible(R.id.tv_appoint_again_button, false);//再次预约
                    helper.setVisible(R.id.iv_circle, false);
                    helper.setVisible(R.id.iv_circle2, false);
                    helper.setVisible(R.id.iv_circle3, false);
                    break;
                default: {helper.setVisible(R.id.tv_appoint_again_button, false);
                    helper.setVisible(R.id.iv_circle, true);
                    helper.setVisible(R.id.iv_circle2, true);
                    helper.setVisible(R.id.iv_circle3, true);
                }
            }
            // The evaluate button is hidden for every row whatever the order type, though its
            // click id is still registered below.
            helper.setVisible(R.id.tv_evaluate_button, false);
            helper.setText(R.id.service_time_day, DateUtil.formatDate(item.getCreateTime()));

            helper.setText(R.id.consult_person_name, item.getPatientName());
            helper.setText(R.id.consult_person_disease, item.getDisease());
            helper.setText(R.id.consult_doctor_name, item.getDoctorName());
            helper.setText(R.id.consult_doctor_hospital, item.getDoctorHospitalName());
            helper.setText(R.id.consult_doctor_department, item.getDoctorDeptName());
            helper.setText(R.id.apply_hospital_name, item.getAttendanceHospitalName());
            // The paid amount comes after a yuan sign, in the form String.valueOf gives for its
            // value.
            helper.setText(R.id.tv_total_money, "￥" + String.valueOf(item.getPaidAmount()));
            helper.setText(R.id.service_status, item.getOrderStatusName());

            TextView button = helper.getView(R.id.tv_appoint_again_button);
            // Clicks on these ids go to the adapter's OnItemChildClickListener, which tells them
            // apart by view id.
            helper.addOnClickListener(R.id.tv_appoint_again_button);
            helper.addOnClickListener(R.id.tv_evaluate_button);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
