/*
 * Binds appointment rows for a BaseQuickAdapter list: doctor details from the nested doctor bean,
 * a status line with a colored arrow, and the patient name and symptom. Status "11" starts a
 * per-row payment countdown whose remaining time is the item's pay-expiry time minus the
 * serverTime given at construction. Timers are stored in countDownTimers keyed by the hash code of
 * the row's status TextView, so a recycled row cancels its earlier timer before it is rebound.
 * cancelAllTimers stops every stored timer.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.AppointmentBean;
import com.alsanix.skymonkey.patient.ui.view.CircleImageView;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.click.AppointmentCountdownTimer;

import java.util.List;

public class AppointmentAdapter extends BaseQuickAdapter<AppointmentBean.DataBean,BaseViewHolder> {


    /**
     * Reference time for all countdowns: each unpaid row's remaining time is measured against this
     * fixed value rather than the device clock, so it must be in the same units as
     * getPayExpireTime.
     */
    public long serverTime;

    //存放定时器集合
    public SparseArray<CountDownTimer> countDownTimers;

    public AppointmentAdapter(int layoutResId, List<AppointmentBean.DataBean> data, long serverTime) {
        super(layoutResId, data);
        countDownTimers = new SparseArray<>();
        this.serverTime = serverTime;
        Logger.logInfo(TAG,"data="+data);
    }

    /**
     * Cancels each stored timer by walking the sparse array by index, but leaves the entries in
     * place. The null check covers adapters built with the one-argument constructors, which never
     * create the array.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        Log.e("TAG","size :  "+countDownTimers.size());
        int size = countDownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer mCountDownTimer = countDownTimers.get(countDownTimers.keyAt(i));
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
        }
    }

    /**
     * Doctor fields are set only when a doctor bean is present; otherwise the row keeps whatever
     * the recycled view showed.
     */
    @Override
    public void convert(BaseViewHolder helper, AppointmentBean.DataBean item) {

        AppointmentBean.DataBean.DoctorBean doctor = item.getDoctor();
        if (doctor != null) {
            CircleImageView profile = helper.getView(R.id.expert_profile_card);
            GlideUtils.loadImageWithFallback(profile, doctor.getImage());
            helper.setText(R.id.expert_name_tv, doctor.getName())
                    .setText(R.id.departments_name_tv, doctor.getDeptName())
                    .setText(R.id.expert_level_tv, doctor.getTitleName());
        }

        Log.d("MyReservationAdapter", item.getStatus());
        TextView tvExtraInfo = helper.getView(R.id.tv_extra_info);
        // The recycler reuses the TextView instance, so its hash code identifies the row slot. Any
        // timer still writing into it from a previous item is cancelled first, whatever the new
        // item's status.
        CountDownTimer oldTimer = countDownTimers == null ? null : countDownTimers.get(tvExtraInfo.hashCode());
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        if (item.getStatus().equals("11")){
            // Remaining time in milliseconds, as the timer below reads it. For example, an expiry
            // of 1,000,000 and a serverTime of 940,000 give 60,000, a one-minute countdown ticking
            // every 1000 ms.
            long l = item.getPayExpireTime() - serverTime;
            //定时器以视图的hashCode为键，视图复用时先取消旧的定时器
            CountDownTimer countDownTimer = countDownTimers.get(tvExtraInfo.hashCode());
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // A non-positive remainder means the payment window has passed, so no timer is created
            // and the zeroed countdown text is shown directly.
            if (l > 0) {
                CountDownTimer mData = new AppointmentCountdownTimer(this,l,1000,tvExtraInfo,item).start();
                countDownTimers.put(tvExtraInfo.hashCode(), mData);
            }else {
                tvExtraInfo.setText(UiUtils.highlightText(String.format("请您尽快完成付款，倒计时%s", "00:00:00"), "00:00:00", R.color.hight_detail_appointment));
            }

            helper.setImageResource(R.id.iv_arrow,R.drawable.arrow_orange_h17);

        }else if (item.getStatus().equals("10")){
            tvExtraInfo.setText(UiUtils.highlightText("付款后才能得到医生的服务，请付款", "请付款", R.color.dark_red));
            helper.setImageResource(R.id.iv_arrow,R.drawable.arrow_red_h17);
        }else if (item.getStatus().equals("30")) {
            tvExtraInfo.setText(UiUtils.highlightText("付款成功，正在为您协调医生", "排队中", R.color.colorBlueDef));
            helper.setImageResource(R.id.iv_arrow, R.drawable.arrow_blue_4a7ff0_h17);
        }else if (TextUtils.equals("41", item.getStatus())){
            tvExtraInfo.setText(UiUtils.highlightText("医生正在发起视频，点击立即接听", "医生正在发起视频，点击立即接听", R.color.red_ff3b30));
            helper.setImageResource(R.id.iv_arrow,R.drawable.arrow_red_h17);
        }else  if (39<Integer.valueOf(item.getStatus())) {
            if (Integer.valueOf(item.getStatus())<50) {
                tvExtraInfo.setText(UiUtils.highlightText("等待医生接诊", "等待医生接诊", R.color.colorDarkGreenDef));
                helper.setImageResource(R.id.iv_arrow, R.drawable.arrow_blue_4a7ff0_h17);
            } else {
                tvExtraInfo.setText("");
                helper.setImageDrawable(R.id.iv_arrow, null);
            }
        } else {
            // Statuses below 40 other than 10, 11 and 30 get an empty line and no arrow, which
            // also wipes text left by a recycled row.
            tvExtraInfo.setText("");
            helper.setImageDrawable(R.id.iv_arrow, null);
        }

        helper.setText(R.id.patient_name_tv,item.getName());
        TextView patientNameTv = helper.getView(R.id.patient_name_tv);
        // Runs after the name is set, so truncation works on the new text.
        UiUtils.truncateNameOnView(patientNameTv);
        helper.setText(R.id.tv_symptom, item.getSymptom());
    }

    /**
     * These constructors leave countDownTimers null and serverTime zero.
     */
    public AppointmentAdapter(List<AppointmentBean.DataBean> data) {
        super(data);
    }

    public AppointmentAdapter(int layoutResId) {
        super(layoutResId);
    }

}
