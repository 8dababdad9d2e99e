/*
 * Binds service-order rows. Each row shows a title made of a business-type label and the order
 * number, a date line, a time range and the patient's shortened name and symptom, and a
 * selected-state marker.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.ServiceOrderData;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import java.util.List;

/**
 * 健康预约Adapter
 */
public class JkOrderAdapter extends BaseQuickAdapter<ServiceOrderData, BaseViewHolder> {

    public JkOrderAdapter(int layoutResId, List<ServiceOrderData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceOrderData item) {
        // Types 1 to 4 map to fixed labels; any other value gives an empty label.
        int type = item.getBizType();
        String typeStr = "";
        switch (type) {
            case 1:
                //预约
                typeStr = "预约";
                break;
            case 2:
                //会诊
                typeStr = "会诊咨询";
                break;
            case 3:
                //急救
                typeStr = "急救";
                break;
            case 4:
                //义诊
                typeStr = "义诊";
                break;
            default:
                typeStr = "";
                break;
        }
        //订单号
        helper.setText(R.id.tv_title, typeStr + "-" + item.getOrderNo());
        //开始时间
        helper.setText(R.id.tv_start_time, DateUtil.formatGmtDate(item.getStartTime()));
        //结束时间
        helper.setText(R.id.tv_end_time, DateUtil.formatGmtTime(item.getStartTime()) + "-" + DateUtil.formatGmtTime(item.getEndTime()));
        //患者姓名
        helper.setText(R.id.tv_name, UiUtils.truncateName(item.getPatient().getName()));
        //主要症状
        helper.setText(R.id.tv_symptom, item.getPatient().getDiagnose());
        //设置选中状态
        helper.getView(R.id.iv_select).setSelected(item.isSelected());
    }

    public JkOrderAdapter(List<ServiceOrderData> data) {
        super(data);
    }

    public JkOrderAdapter(int layoutResId) {
        super(layoutResId);
    }
}
