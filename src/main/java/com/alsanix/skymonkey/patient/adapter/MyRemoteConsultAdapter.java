/*
 * Binds each remote consultation bean into a row that shows the serving doctor and hospital, the
 * applying hospital and doctor, the patient, and a status line. convert fills the text fields and
 * shortens long names, then switches on the consultation status. Status 1 runs through
 * bindConsultTime and setConsultTimeState to either a starting-soon message or a countdown from
 * setCountdownText. Status 2 shows a join prompt plus the payment label from setPayStatusText, and
 * status 3 shows an ended message. Countdowns are measured against the systemTime field, not the
 * device clock, so they change only when that field changes and rows are bound again.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.RemoteConsultRespBean;
import com.alsanix.skymonkey.patient.ui.view.CircleImageView;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import java.util.List;

public class MyRemoteConsultAdapter extends BaseQuickAdapter<RemoteConsultRespBean.DataBean, BaseViewHolder> {
    /**
     * Reference time compared with each item's consult time, in milliseconds judging by the
     * divisors in setCountdownText; it is public and read at every bind, so a new value takes
     * effect on the next bind.
     */
    public long systemTime;
    /**
     * Names longer than this are cut to their first three characters plus "...", so a
     * four-character patient name keeps three characters and gains the ellipsis.
     */
    public static final int NAME_LIMIT = 3;
    /**
     * Hospital names longer than nine characters go to getShortHospitalName, which keeps the first
     * ten characters, so a twelve-character name becomes ten characters plus "...".
     */
    public static final int HOSPITAL_NAME_LIMIT = 9;

    public MyRemoteConsultAdapter(int layoutResId, List<RemoteConsultRespBean.DataBean> data, long systemTime) {
        super(layoutResId, data);
        this.systemTime = systemTime;
        Logger.logInfo("systemTime", "" + systemTime);
    }

    @Override public void convert(BaseViewHolder helper, RemoteConsultRespBean.DataBean item) {
        GlideUtils.loadImage((CircleImageView) helper.getView(R.id.center_iv_doc_head),
                item.getService().getImage());
        if (item.getService().getHospitalName().length() > HOSPITAL_NAME_LIMIT) {
            helper.setText(R.id.tv_hos_attention, getShortHospitalName(item));
        } else {
            helper.setText(R.id.tv_hos_attention, item.getService().getHospitalName());
        }

        // The serving doctor's name is shortened by UiUtils.truncateName, while the applying
        // doctor and patient names below are cut inline with NAME_LIMIT.
        if (item.getService().getName().length() > NAME_LIMIT) {
            helper.setText(R.id.tv_service_doc_name, getShortDoctorName(item));
        } else {
            helper.setText(R.id.tv_service_doc_name, item.getService().getName());
        }

        helper.setText(R.id.tv_hospital_level, item.getService().getHospitalLevelName());
        String titleName = item.getService().getTitleName();
        helper.setText(R.id.level_tv, titleName);
        setTitleStyle(helper, titleName);

        helper.setText(R.id.tv_remote_doc_dept, item.getService().getDeptName());
        helper.setText(R.id.apply_hos_name, item.getApply().getHospitalName());

        if (item.getApply().getName().length() > NAME_LIMIT) {
            helper.setText(R.id.tv_apply_doc,
                    item.getApply().getName().substring(0, NAME_LIMIT).concat("..."));
        } else {
            helper.setText(R.id.tv_apply_doc, item.getApply().getName());
        }

        if (item.getApply().getPatientName().length() > NAME_LIMIT) {
            helper.setText(R.id.patient_name,
                    item.getApply().getPatientName().substring(0, NAME_LIMIT).concat("..."));
        } else {
            helper.setText(R.id.patient_name, item.getApply().getPatientName());
        }

        int status = item.getStatus();

        // Any status other than 1, 2 or 3 sets nothing, so the time line, arrow and pay label keep
        // what this recycled row last showed.
        switch (status) {
            case 1:
                bindConsultTime(helper, item);

                helper.setVisible(R.id.tv_pay_status, false);
                helper.setVisible(R.id.iv_green_right, false);
                break;
            case 2:
                // Status 2 means the video consultation is running: the arrow appears and the
                // line, in green, invites the user to join and listen in.
                helper.setVisible(R.id.iv_green_right, true);
                helper.setText(R.id.tv_time_show, "视频会诊已开始，点击加入旁听");
                helper.setTextColor(R.id.tv_time_show,
                        mContext.getResources().getColor(R.color.color2DBF78));

                helper.setVisible(R.id.tv_pay_status, true);
                setPayStatusText(helper, item);
                break;
            case 3:
                //已结束
                helper.setVisible(R.id.tv_pay_status, false);
                helper.setVisible(R.id.iv_green_right, false);

                helper.setText(R.id.tv_time_show, "视频会诊已结束");
                helper.setTextColor(R.id.tv_time_show,
                        mContext.getResources().getColor(R.color.defTextGray999));
                break;
            default:
                break;
        }
    }

    private void setPayStatusText(BaseViewHolder helper, RemoteConsultRespBean.DataBean item) {
        // Maps payment codes to labels: 00 awaiting payment, 10 payment being confirmed, 30 paid,
        // 31 payment failed; any other code leaves the previous text in place.
        switch (item.getPayStatus()) {
            case "00":
                helper.setText(R.id.tv_pay_status, "待付款");
                break;
            case "10":
                helper.setText(R.id.tv_pay_status, "付款确认中");
                break;
            case "30":
                helper.setText(R.id.tv_pay_status, "付款成功");
                break;
            case "31":
                helper.setText(R.id.tv_pay_status, "付款失败");
                break;
            default:
                break;
        }
    }

    @NonNull private String getShortDoctorName(RemoteConsultRespBean.DataBean item) {
        return UiUtils.truncateName(item.getService().getName());
    }

    private void setTitleStyle(BaseViewHolder helper, String titleName) {
        // The checks run in order, so a title containing both 专家 (expert) and 主任 (director) gets
        // the red_circle style; any other title falls to the blue_circle style.
        if (titleName.contains("专家")) {
            helper.setTextColor(R.id.level_tv, Color.parseColor("#FF7964"));
            helper.setTextColor(R.id.left_dot, Color.parseColor("#FF7964"));
            helper.setBackgroundRes(R.id.left_dot, R.drawable.red_circle);
            helper.setBackgroundRes(R.id.right_dot, R.drawable.red_circle);
        } else if (titleName.contains("主任")) {
            helper.setTextColor(R.id.level_tv, Color.parseColor("#2DBF78"));
            helper.setBackgroundRes(R.id.left_dot, R.drawable.green_circle);
            helper.setBackgroundRes(R.id.right_dot, R.drawable.green_circle);
        } else {
            helper.setTextColor(R.id.level_tv, Color.parseColor("#5B98FF"));
            helper.setTextColor(R.id.left_dot, Color.parseColor("#5B98FF"));
            helper.setBackgroundRes(R.id.left_dot, R.drawable.blue_circle);
            helper.setBackgroundRes(R.id.right_dot, R.drawable.blue_circle);
        }
    }

    @NonNull private String getShortHospitalName(RemoteConsultRespBean.DataBean item) {
        return item.getService().getHospitalName().substring(0, 10).concat("...");
    }

    private void bindConsultTime(BaseViewHolder helper, RemoteConsultRespBean.DataBean item) {
        long remoteStartTime = item.getConsultTime();

        Logger.logInfo("remoteStartTime", "" + remoteStartTime);

        // Every branch, default included, makes the same call, so the payment status does not
        // change the result, though a null code still throws because a Java switch on a string
        // calls hashCode.
        switch (item.getPayStatus()) {
            case "00":
                setConsultTimeState(helper, remoteStartTime);
                break;
            case "10":
                setConsultTimeState(helper, remoteStartTime);
                break;
            case "30":
                setConsultTimeState(helper, remoteStartTime);
                break;
            case "31":
                setConsultTimeState(helper, remoteStartTime);
                break;
            default:
                setConsultTimeState(helper, remoteStartTime);
                break;
        }
    }

    /**
     * 设置剩余时间
     */
    private void setConsultTimeState(BaseViewHolder helper, long remoteStartTime) {
        // Once the reference time has reached the start time, the row says the consultation is
        // about to start, in gray, instead of computing a zero or negative countdown.
        if (systemTime >= remoteStartTime) {
            helper.setText(R.id.tv_time_show, "视频会诊即将开始");
            helper.setTextColor(R.id.tv_time_show,
                    mContext.getResources().getColor(R.color.defTextGray666));
        } else {
            setCountdownText(helper, remoteStartTime);
        }
    }

    private void setCountdownText(BaseViewHolder helper, long remoteStartTime) {
        try {
            long leftTime = remoteStartTime - systemTime;
            Logger.logInfo("leftTime", "" + leftTime);
            // days, hours and minutes are each whole totals of the remaining time, not remainders,
            // and the first positive one wins: 26 hours gives days 1, so "1天后" (in 1 day); 90
            // minutes gives hours 1; 59 seconds leaves all three at 0 and falls to the ended
            // message.
            long days = leftTime / (1000 * 60 * 60 * 24);
            long hours = leftTime / (1000 * 60 * 60);
            long minutes = leftTime / (1000 * 60);
            if (days > 0) {
                helper.setText(R.id.tv_time_show, "专家已接诊，" + days + "天后视频会诊");
            } else if (hours > 0) {
                helper.setText(R.id.tv_time_show, "专家已接诊，" + hours + "小时后视频会诊");
            } else if (minutes > 0) {
                helper.setText(R.id.tv_time_show, "专家已接诊，" + minutes + "分钟后视频会诊");
            } else {
                helper.setText(R.id.tv_time_show, "视频会诊已结束");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
