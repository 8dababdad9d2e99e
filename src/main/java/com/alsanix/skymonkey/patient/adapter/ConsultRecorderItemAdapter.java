package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.BadgesRealmDataBean;
import com.alsanix.skymonkey.patient.bean.ConsultRecorderResponseBean;
import com.alsanix.skymonkey.patient.ui.view.BadgeView;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.http.RealmHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists consult records. Only the first row can show the unread badge, and the adapter shares one
 * badge view across all rows.
 */
public class ConsultRecorderItemAdapter extends BaseQuickAdapter<ConsultRecorderResponseBean.DataBean, BaseViewHolder> {
    public RealmHelper realmHelper;
    public BadgeView redPointBadge;


    public ConsultRecorderItemAdapter(Context context, List<ConsultRecorderResponseBean.DataBean> consultRecordBeanList) {
        super(R.layout.consult_recorder_item, new ArrayList<>());
    }

    /**
     * The badge area is shown only for the item at index 0 whose status, as decimal text, starts
     * with "2" (20 to 26, or any other such code). Every other row sets it INVISIBLE, which keeps
     * its space. Both branches set visibility because rows are reused.
     */
    private void updateRedPoint(BaseViewHolder baseViewHolder, ConsultRecorderResponseBean.DataBean dataBean) {
        TextView tv = baseViewHolder.getView(R.id.tv_show_redpoint);
        View parentView = (View) tv.getParent();
        // indexOf matches by equals, so a later item equal to the first one also counts as index
        // 0.
        int indexOf = this.getData().indexOf(dataBean);
            Logger.logWarn("showRedPoint"," index = " + indexOf);
        if (indexOf == 0 && ("" + dataBean.getStatus()).startsWith("2")) { //只看第一条
            Logger.logWarn("showRedPoint","VISIBLE index = " + indexOf);
            parentView.setVisibility(View.VISIBLE);

            // The Realm helper is created on first use and then kept.
            if (realmHelper == null) {
                realmHelper = new RealmHelper(mContext);
            }
            List arrayList = realmHelper.findAll(BadgesRealmDataBean.class);
            //============小红点数量======================
            if (arrayList != null && arrayList.size() != 0) {



                for (int i = 0; i < arrayList.size(); i++) {


                    // Only badge records of type 44 count. If several match, the last one read
                    // decides the badge.
                    if (((BadgesRealmDataBean) arrayList.get(i)).getType() == 44
                           ) { // MyconsultCountTemp  对应  类型 44
                        int myConsultCountTemp = ((BadgesRealmDataBean) arrayList.get(i)).getCount();

                        Logger.logInfo("RedPointTemp==", "myConsultCountTemp" + myConsultCountTemp);

                        // A count of zero detaches the badge. A nonzero count attaches the shared
                        // badge to this row's text view.
                        if (myConsultCountTemp != 0) {

                            if (redPointBadge == null) {
                                redPointBadge = new BadgeView(mContext);
                            }

                            redPointBadge.setBadgeGravity(Gravity.CENTER).setBadgeNumber(myConsultCountTemp).bindTarget(tv);
                        } else {
                            if (redPointBadge != null) {
                                redPointBadge.unbind();
                            }
                        }
                    }
                }
            }

        } else {

            Logger.logWarn("showRedPoint","INVISIBLE index = " + indexOf);
            parentView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Exceptions from unbinding are caught and printed, so clearing never throws to the caller.
     */
    public void clearRedPoint() {
        try {
            if (redPointBadge != null) {
                redPointBadge.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void convert(BaseViewHolder helper, ConsultRecorderResponseBean.DataBean item) {
        // Any failure while binding is printed and leaves the row partly filled rather than
        // stopping the list.
        try {
            int status = item.getStatus();
            Resources res = helper.getConvertView().getResources();
            String startTime;
            String endTime;

            // Colours and icons are reset on every bind because a recycled row may still show
            // another record's look.
            helper.setTextColor(R.id.consult_status, res.getColor(R.color.defTextGray666));
            helper.setTextColor(R.id.consult_person_name, res.getColor(R.color.defTextGray666));
            helper.setTextColor(R.id.consult_person_disease, res.getColor(R.color.defTextGray666));
            helper.setTextColor(R.id.consult_type, res.getColor(R.color.defTextGray666));
            helper.setTextColor(R.id.consult_time_day, res.getColor(R.color.defTextGray666));
            helper.setTextColor(R.id.consult_time_hour, res.getColor(R.color.defTextGray666));
            helper.setImageResource(R.id.consult_time_icon, R.drawable.consult_record_item_timer_dark);
            helper.setImageResource(R.id.consult_person_icon, R.drawable.consult_record_item_person_dark);

            // Status is grouped by its leading digit: "5..." means finished, and "2..." is a
            // cancellation whose exact reason comes from the switch.
            if (("" + status).startsWith("5")) {
                // 已完成
                helper.setText(R.id.consult_status, "已完成");
            } else if (("" + status).startsWith("2")) {
                switch (status) {
                    case 20:
                    case 24:
                        helper.setText(R.id.consult_status, "患者取消");
                        break;
                    case 21:
                        helper.setText(R.id.consult_status, "超时未支付");
                        break;
                    case 22:
                        helper.setText(R.id.consult_status, "超时未接听");
                        break;
                    case 23:
                        helper.setText(R.id.consult_status, "连接视频失败");
                        break;
                    case 25:
                        helper.setText(R.id.consult_status, "患者拒接");
                        break;
                    case 26:
                        helper.setText(R.id.consult_status, "医生取消");
                        break;
                    default:
                        helper.setText(R.id.consult_status, "已取消");
                        break;
                }

            }

            int bizType = item.getBizType();

            switch (bizType) {
                case 1:
                    helper.setText(R.id.consult_type, "预约");
                    break;
                case 2:
                    helper.setText(R.id.consult_type, "会诊");
                    break;
                case 3:
                    helper.setText(R.id.consult_type, "急救");
                    break;
                case 4:
                    helper.setText(R.id.consult_type, "义诊");
                    break;
            }
            helper.setText(R.id.consult_person_name, item.getPatient().getName());
            UiUtils.truncateNameOnView((TextView) helper.getView(R.id.consult_person_name));
            String diagnose = item.getPatient().getDiagnose();
            helper.setText(R.id.consult_person_disease, TextUtils.isEmpty(diagnose) ? "未确诊" : diagnose);

            updateRedPoint(helper, item);


            startTime = "";

            endTime = "";
            try {
                // Times arrive either as epoch milliseconds in text or as a GMT string. If
                // parseLong fails, the GMT form is used.
                startTime = DateUtil.formatDateTime(Long.parseLong(item.getStartTime()));
                endTime = DateUtil.formatDateTime(Long.parseLong(item.getEndTime()));
            } catch (Exception e1) {
                // 这里转换发生异常，是因为startTime不是毫秒数，所以需要用 DateUtil.formatGmtDateTime 来处理时间
                startTime = DateUtil.formatGmtDateTime(item.getStartTime());
                Logger.logInfo("startTime:", startTime);
                endTime = DateUtil.formatGmtDateTime(item.getEndTime());
            } finally {
                try {
                    // The substrings assume text laid out as "yyyy-MM-dd HH:mm". Characters 0 to 9
                    // give the day, 11 to 15 give hour and minute, and the hour line ends up as
                    // start-end.
                    helper.setText(R.id.consult_time_day, startTime.substring(0, 10));
                    helper.setText(R.id.consult_time_hour, startTime.substring(11, 16));
                    helper.setText(R.id.consult_time_hour, startTime.substring(11, 16) + "-" + endTime.substring(11, 16));
                } catch (Exception e) {
                    // 时间字符串不完整时忽略
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
