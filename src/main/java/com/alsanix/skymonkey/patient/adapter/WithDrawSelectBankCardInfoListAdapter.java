/*
 * Binds each bank card offered for withdrawal to a row with its bank name and a tick that shows
 * only when the item's selected flag is set.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.WithDrawNoBindCardInfoBean;

import java.util.List;

/**
 * 提现选择银行卡
 */
public class WithDrawSelectBankCardInfoListAdapter extends BaseQuickAdapter<WithDrawNoBindCardInfoBean.BankCardListBean, BaseViewHolder> {

    public WithDrawSelectBankCardInfoListAdapter(int layoutResId, @Nullable List<WithDrawNoBindCardInfoBean.BankCardListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WithDrawNoBindCardInfoBean.BankCardListBean item) {

        // A null or empty bank name skips setText, leaving the text the view already had.
        if (!TextUtils.isEmpty(item.getBankName()))
            helper.setText(R.id.tv_bank_name, item.getBankName());
        ImageView iv = helper.getView(R.id.iv_select_tag);
        if (item.isSelected()) {
            iv.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE, unlike GONE, keeps the tick's space so the row does not shift when
            // selection changes.
            iv.setVisibility(View.INVISIBLE);
        }
    }
}
