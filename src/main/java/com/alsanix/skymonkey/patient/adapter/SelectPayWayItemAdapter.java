/*
 * Binds payment options. An entry of type 00 is shown as a balance account with its remaining
 * balance; any other type is shown as a debit card (储蓄卡) with its tail number. payMode and
 * mContext are fixed at construction. A payMode of 1 shows the balance entry with the disabled
 * logo and grey text, whatever the balance.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DefaultCostBankListResponseBean;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;

import java.util.List;

public class SelectPayWayItemAdapter extends BaseQuickAdapter<DefaultCostBankListResponseBean, BaseViewHolder> {


    public Context mContext;
    /**
     * Pay mode given by the caller. Only the value 1 changes rendering, and only for type 00
     * entries.
     */
    public int payMode;

    public SelectPayWayItemAdapter(int layoutResId, List<DefaultCostBankListResponseBean> data,int payMode, Context mContext) {
        super(layoutResId, data);
        this.payMode=payMode;
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, DefaultCostBankListResponseBean item) {
        helper.setText(R.id.tv_bank_name, item.getName());
        double balance=item.getBalance();
        if (TextUtils.equals("00",item.getType())) {
            helper.setText(R.id.tv_bank_card_type, "");
            // The balance entry gets its normal logo only when the balance is above zero and
            // payMode is not 1. For example, a balance of 0, or payMode 1 with a balance of 50,
            // takes the disabled branch.
            if(balance>0&&payMode!=1){
                ShowImageUtils.loadImage(item.getLogo(), (ImageView) helper.getView(R.id.iv_bank_logo));
                  helper.setText(R.id.tv_bank_card_tail_number, "剩余"+item.getBalance()+"元");
            }else{
                ShowImageUtils.loadImage(item.getDisabledLogo(), (ImageView) helper.getView(R.id.iv_bank_logo));
                helper.setText(R.id.tv_bank_card_tail_number, "剩余"+item.getBalance()+"元");
                // mContext is used only here, to look up the grey colour for the disabled balance
                // entry.
                helper.setTextColor(R.id.tv_bank_card_tail_number, mContext.getResources().getColor(R.color.b2b2b2));
                helper.setTextColor(R.id.tv_bank_name, mContext.getResources().getColor(R.color.b2b2b2));
            }
        } else {
            ShowImageUtils.loadImage(item.getLogo(), (ImageView) helper.getView(R.id.iv_bank_logo));
            helper.setText(R.id.tv_bank_card_tail_number, "尾号"+ item.getBankCardTailNo());
            helper.setText(R.id.tv_bank_card_type, "储蓄卡");
        }
        // The marker is made INVISIBLE rather than GONE, so unselected rows keep its space and
        // stay aligned.
        if (item.isSelected()) {
            helper.getView(R.id.iv_to_the_right).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_to_the_right).setVisibility(View.INVISIBLE);
        }

    }
}
