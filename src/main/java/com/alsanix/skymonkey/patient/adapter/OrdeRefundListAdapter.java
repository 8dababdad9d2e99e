/*
 * Binds one refund record per row: explanation, status description, amount and application time,
 * then colours the status text by refund status code.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.OrderRefundListResponse;

import java.util.List;

public class OrdeRefundListAdapter extends BaseQuickAdapter<OrderRefundListResponse.DataBean, BaseViewHolder> {

    public OrdeRefundListAdapter(int layoutResId, List<OrderRefundListResponse.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderRefundListResponse.DataBean item) {
        // Each text field is written only when it is non-empty. An empty or null value leaves the
        // view's current text, which on a recycled row belongs to the previous record.
        if(!TextUtils.isEmpty(item.getRefundExplain())){
            helper.setText(R.id.tv_type,item.getRefundExplain());
        }
        if(!TextUtils.isEmpty(item.getRefundStatusDesc())){
            helper.setText(R.id.tv_order_status,item.getRefundStatusDesc());
        }
        if(!TextUtils.isEmpty(item.getRefundAmount())){
            helper.setText(R.id.tv_serivce_price,item.getRefundAmount());
        }
        if(!TextUtils.isEmpty(item.getApplyTime())){
            helper.setText(R.id.tv_refund_time,item.getApplyTime());
        }
        // Status code 50 gets #8C9193; every other code, null included, gets #F68834.
        // TextUtils.equals returns false for a null status rather than throwing.
        if(TextUtils.equals(item.getRefundStatus(),"50")){
            helper.setTextColor(R.id.tv_order_status, Color.parseColor("#8C9193"));
        }else{
            helper.setTextColor(R.id.tv_order_status,Color.parseColor("#F68834"));
        }
    }
}
