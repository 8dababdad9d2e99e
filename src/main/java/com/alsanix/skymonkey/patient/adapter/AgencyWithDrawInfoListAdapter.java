/*
 * Binds one withdrawal record per row: description, formatted creation time and the amount that
 * arrived.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.WithDrawDetailListSubDataBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;

import java.util.List;

/**
 * Description:  《提现明细》
 */
public class AgencyWithDrawInfoListAdapter extends BaseQuickAdapter<WithDrawDetailListSubDataBean, BaseViewHolder> {

    public AgencyWithDrawInfoListAdapter(int layoutResId, List<WithDrawDetailListSubDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WithDrawDetailListSubDataBean item) {
        try {
            // An empty description leaves the view's previous text in place, as views are reused.
            if(!TextUtils.isEmpty(item.getWithdrawDesc())){
                helper.setText(R.id.tv_balance_recharge_text,item.getWithdrawDesc());
            }
            // The raw creation time is turned into display text by DateUtil.formatDateTime.
            helper.setText(R.id.tv_create_time_text, DateUtil.formatDateTime(item.getCreateTime()));
            // The arrived amount is shown as it is when non-empty; an empty or null value shows
            // "0".
            if(!TextUtils.isEmpty(item.getArrivalAmt())){
                helper.setText(R.id.tv_transaction_amount, item.getArrivalAmt());
            }else {
                helper.setText(R.id.tv_transaction_amount, "0");
            }
        }catch (Exception e){
            // Any binding exception is printed and swallowed, so fields set before it remain.
            e.printStackTrace();
        }
    }
}
