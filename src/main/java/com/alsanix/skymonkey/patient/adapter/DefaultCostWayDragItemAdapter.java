/*
 * Binds payment-method entries into rows that can be reordered by dragging, through
 * BaseItemDraggableAdapter from BaseRecyclerViewAdapterHelper. The library calls convert with a
 * holder and the item for each row it binds. Each row shows a logo and a name. It then shows
 * either a remaining balance or a card tail number, depending on the entry's type.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DefaultCostWayWalletResponseBean;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

/**
 * 拖拽 银行卡列表 适配器
 */
public class DefaultCostWayDragItemAdapter extends BaseItemDraggableAdapter<DefaultCostWayWalletResponseBean.PaymentListBean, BaseViewHolder> {


    public DefaultCostWayDragItemAdapter(int layoutResId, List<DefaultCostWayWalletResponseBean.PaymentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DefaultCostWayWalletResponseBean.PaymentListBean item) {

        // 设置 银行logo
        GlideUtils.loadImageWithFallback((ImageView) helper.getView(R.id.iv_bank_logo), item.getLogo());

        // 设置 银行卡 名字
        helper.setText(R.id.tv_bank_name, item.getName());

        // Type "00" is the balance entry; for example, a balance of 12.5 shows "剩余12.5元". The
        // card-type text is set to empty so that a recycled row does not keep "储蓄卡".
        if (TextUtils.equals("00", item.getType())) {
            // 余额
            helper.setText(R.id.tv_bank_card_tail_number, "剩余" + item.getBalance() + "元");
            helper.setText(R.id.tv_bank_card_type, "");
        } else {
            // 银行卡
            // 设置银行卡尾号
            helper.setText(R.id.tv_bank_card_tail_number, "尾号" + item.getBankCardTailNo());
            helper.setText(R.id.tv_bank_card_type, "储蓄卡");
        }
    }
}
