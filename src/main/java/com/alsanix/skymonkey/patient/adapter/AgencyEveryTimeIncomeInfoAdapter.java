/*
 * Binds one income record per row: who joined, when, and the amount this account earned from it.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.AgencyEveryTimeIncomeInfoListBean;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;

import java.util.List;

/**
 * Description:  《收益明细列表适配器》
 */
public class AgencyEveryTimeIncomeInfoAdapter
        extends BaseQuickAdapter<AgencyEveryTimeIncomeInfoListBean.InvitersBean,
        BaseViewHolder> {

    public AgencyEveryTimeIncomeInfoAdapter(int layoutResId,
                                            List<AgencyEveryTimeIncomeInfoListBean.InvitersBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AgencyEveryTimeIncomeInfoListBean.InvitersBean item) {
        try {
            // With an empty username the title view is left as it was, since BaseQuickAdapter
            // reuses item views.
            if(!TextUtils.isEmpty(item.getUsername())){
                helper.setText(R.id.tv_balance_recharge_text,item.getUsername().concat("加入绿通会员"));
            }
            helper.setText(R.id.tv_create_time_text,item.getUpdateTime());

            // A present amount shows as "+ " followed by ArithmeticUtils.formatMoney; a null
            // amount shows a plain "0" with no sign.
            if(item.getForMeIncomeAmt()!=null){
                helper.setText(R.id.tv_transaction_amount, "+ ".concat(ArithmeticUtils.formatMoney(item.getForMeIncomeAmt())));
            }else {
                helper.setText(R.id.tv_transaction_amount, "0");
            }
        }catch (Exception e){
            // Any failure while binding is printed and swallowed, so the row keeps whatever fields
            // were set before the exception.
            e.printStackTrace();
        }
    }
}
