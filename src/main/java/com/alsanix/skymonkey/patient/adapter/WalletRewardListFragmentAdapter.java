/*
 * Maps wallet trade records onto list rows, setting the description, the creation time via
 * DateUtil and the amount on views from the caller's layout.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.utils.DateUtil;

import java.util.List;

public class WalletRewardListFragmentAdapter extends BaseQuickAdapter<WalletTradeInfoListResponse.DataBean, BaseViewHolder> {

    public WalletRewardListFragmentAdapter(int layoutResId, List<WalletTradeInfoListResponse.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * convert runs each time a row is bound and rewrites all three views, so a recycled row never
     * keeps another record's text.
     */
    @Override
    public void convert(BaseViewHolder helper, WalletTradeInfoListResponse.DataBean item) {
        helper.setText(R.id.tv_balance_recharge_text, item.getDesc());
        helper.setText(R.id.tv_create_time_text, DateUtil.formatGmtDateTime(item.getCreateTime()));
        helper.setText(R.id.tv_transaction_amount, item.getAmount()+"");
    }
}
