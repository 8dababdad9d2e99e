/*
 * Fills one row of an income and expense list with the description, formatted time, a plus or
 * minus sign and the amount. Direction "D", in any letter case, shows " + " in orange, and any
 * other value shows " - " in dark text. The sign and the amount always get the same colour.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.res.Resources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.IncomeAndExpanditureListDataBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;

import java.util.List;

/**
 * 收支明细列表适配器
 */
public class IncomeAndExpanditureListAdapter extends BaseQuickAdapter<IncomeAndExpanditureListDataBean, BaseViewHolder> {

    public IncomeAndExpanditureListAdapter(int layoutResId, List<IncomeAndExpanditureListDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IncomeAndExpanditureListDataBean item) {
        // Only Resources.NotFoundException is caught. If a colour lookup throws it, the remaining
        // steps are skipped, including setting the amount text.
        try {
            //设置交易名称
            helper.setText(R.id.tv_transaction_desc, item.getTxDesc());
            //设置交易时间
            helper.setText(R.id.tv_create_time_text, DateUtil.formatDateTime(item.getTxTime()));
            //如果direction为D的则为+，显示橘色，否则为-，显示黑色
            if (item.getDirection().equalsIgnoreCase("D")) {
                //   +
                helper.setText(R.id.tv_minus_or_plus_text, " + ");
                // The same colour goes on both the sign and the amount, so a credit row reads as
                // one orange figure. A direction of "d" also lands in this branch.
                helper.setTextColor(R.id.tv_minus_or_plus_text, mContext.getResources().getColor(R.color.colorf68834));
                helper.setTextColor(R.id.tv_transaction_amount, mContext.getResources().getColor(R.color.colorf68834));
            } else {
                //  -
                helper.setText(R.id.tv_minus_or_plus_text, " - ");
                // Each branch sets the colour again, so a reused row never keeps the other
                // branch's colour.
                helper.setTextColor(R.id.tv_minus_or_plus_text, mContext.getResources().getColor(R.color.defText323232));
                helper.setTextColor(R.id.tv_transaction_amount, mContext.getResources().getColor(R.color.defText323232));
            }
            //设置交易金额
            helper.setText(R.id.tv_transaction_amount, "" + item.getTxAmt());
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
